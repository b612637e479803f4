/*
 * Turns a stream's selected format into a pending-format record on a usage-stats target, but only
 * for kind 0. It resolves a key for the context's location through the target's tracker. It then
 * bundles that key with the format and selection reason and files the record by track type. Any
 * other kind only null-checks the target.
 */
package app.media;

import app.dispatch4.DataTuple;

import app.player.MediaTimeline;
import app.player.TrackFormat;
import app.source.Location;
import app.source.SourceInfo;
import app.util.Consumer;

public final class ResultHandler
  implements Consumer
{
  public final int kind;
  public final TaskContext barcodeViewModel;
  public final SourceInfo info;
  
  public ResultHandler(TaskContext barcodeViewModel, SourceInfo info, int kind)
  {
    this.kind = kind;
    this.barcodeViewModel = barcodeViewModel;
    this.info = info;
  }
  
  @Override
  public final void accept(Object target)
  {
    switch (this.kind)
    {
    case 0: 
      UsageStats binding = (UsageStats)(Target)target;
      binding.getClass();
      // Without a location nothing is recorded, so an earlier pending format stays in place.
      if (barcodeViewModel.location != null)
      {
        TrackFormat card = info.format;
        card.getClass();
        UsageTracker barcodeFactory = binding.tracker;
        Location cardOptions = barcodeViewModel.location;
        cardOptions.getClass();
        MediaTimeline barcodeRepository = barcodeViewModel.timeline;
        String barcode;
        synchronized (barcodeFactory)
        {
          // The tracker's period and its entry are read under the tracker's monitor, so both
          // reflect one state for any code that also locks it.
          barcode = barcodeFactory.getEntry(barcodeRepository.getPeriod(cardOptions.uid, barcodeFactory.period).index, cardOptions).key;
        }
        int barcodeOption = info.selectionReason;
        DataTuple barcodeImage = new DataTuple(card, barcodeOption, barcode, 4);
        int barcodeIndex = info.trackType;
        // Track type 1 goes to audio and 3 to text. Types 0 and 2 both reach the video slot, and
        // any other value is dropped; for example, type 0 sets pendingVideoFormat.
        if (barcodeIndex != 0) {
          if (barcodeIndex == 1) {
            binding.pendingAudioFormat = barcodeImage;
            return;
          }
          if (barcodeIndex != 2) {
            if (barcodeIndex != 3) {
              return;
            }
            binding.pendingTextFormat = barcodeImage;
            return;
          }
        }
        binding.pendingVideoFormat = barcodeImage;
      }
      break;
    default: 
      ((Target)target).getClass();
      break;
    }
  }
}
