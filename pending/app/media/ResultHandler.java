package app.media;

import app.dispatch4.p1_2;

import z4.u0_2;
import z4.w2_2;

public final class ResultHandler
  implements z6.k_2
{
  public final int kind;
  public final b_2 barcodeViewModel;
  public final b6.v_2 info;
  
  public ResultHandler(b_2 barcodeViewModel, b6.v_2 info, int kind)
  {
    this.kind = kind;
    this.barcodeViewModel = barcodeViewModel;
    this.info = info;
  }
  
  @Override
  public final void b(Object target)
  {
    switch (this.kind)
    {
    case 0: 
      c0_2 binding = (c0_2)(c_2)target;
      binding.getClass();
      // Nothing is built until barcodeViewModel.d is set.
      if (barcodeViewModel.d != null)
      {
        u0_2 card = info.c;
        card.getClass();
        z_2 barcodeFactory = binding.b;
        b6.a0_2 cardOptions = barcodeViewModel.d;
        cardOptions.getClass();
        w2_2 barcodeRepository = barcodeViewModel.b;
        String barcode;
        // The barcode is computed while holding barcodeFactory's lock, because barcodeFactory.b is
        // both read and called in the same step.
        synchronized (barcodeFactory)
        {
          barcode = barcodeFactory.b(barcodeRepository.i(cardOptions.a, barcodeFactory.b).c, cardOptions).a;
        }
        int barcodeOption = info.d;
        p1_2 barcodeImage = new p1_2(card, barcodeOption, barcode, 4);
        int barcodeIndex = info.b;
        // Index 0 and 2 go to o, 1 goes to p, and 3 goes to q. Any other index is dropped.
        if (barcodeIndex != 0) {
          if (barcodeIndex == 1) {
            binding.p = barcodeImage;
            return;
          }
          if (barcodeIndex != 2) {
            if (barcodeIndex != 3) {
              return;
            }
            binding.q = barcodeImage;
            return;
          }
        }
        binding.o = barcodeImage;
      }
      break;
    default: 
      ((c_2)target).getClass();
      break;
    }
  }
}
