/*
 * Click listener that passes its stored post modal response to the owner's host through
 * onPostModalLoaded. Both branches of kind make the same call, so kind does not change what a
 * click does.
 */
package com.torlarel.app.fragment;

import android.view.View;

import com.torlarel.app.feed.model.PostModalResponse;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class PostModalClickListener  implements View.OnClickListener{

    public final ModalFragment owner;
    public final PostModalResponse response;
    public final int kind;

    @Override
    public void onClick(final View v){
        switch (kind) {
            case 0:
                owner.host.onPostModalLoaded(response);
                return;
            default:
                owner.host.onPostModalLoaded(response);
                return;
        }
    }
}
