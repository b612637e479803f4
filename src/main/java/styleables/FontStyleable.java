package styleables;

import com.GoodtoGo.finder.R;

/** The attributes read from font resources: of a font-family tag and of its font children. */
public final class FontStyleable {
    public static final int[] FONT_FAMILY = R.styleable.FontFamily;
    public static final int[] FONT = R.styleable.FontFamilyFont;

    private FontStyleable() {
    }
}
