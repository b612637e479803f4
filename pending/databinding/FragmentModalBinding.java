package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_modal.
 */
public final class FragmentModalBinding implements ViewBinding {
    public final View root;
    public final View fieldContainer;
    public final View header;
    public final View body;
    public final View btnSubmit;
    public final View dismiss;
    public final View headerImg;
    public final View masterContainer;
    public final View footerContainer;
    public final View footerContainerInclude;

    public FragmentModalBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9) {
        this.root = p0;
        this.fieldContainer = p1;
        this.header = p2;
        this.body = p3;
        this.btnSubmit = p4;
        this.dismiss = p5;
        this.headerImg = p6;
        this.masterContainer = p7;
        this.footerContainer = p8;
        this.footerContainerInclude = p9;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
