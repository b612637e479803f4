package app.chat2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import app.ui2.ToolbarFragment;

import com.instabug.chat.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The conversation screen of one chat, opened with its "chat_number". It lists the chat's
 * messages, opens the attachments tapped in them, and sends what the user writes.
 */
public class AttachmentView extends ToolbarFragment implements MessageListController {
    /** Request code of the attachment viewer started from this screen. */
    public static final int ATTACHMENT_TYPE = 161;

    public String chatNumber;
    public final ArrayList messages = new ArrayList();
    public MessageListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatNumber = getArguments() != null ? getArguments().getString("chat_number") : null;
        presenter = new AttachmentPresenter(this, chatNumber);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.instabug_fragment_chat;
    }

    @Override
    public final String getFragmentTitle() {
        return getLocalizedString(R.string.instabug_str_conversations);
    }

    @Override
    public final void setupViews(View view) {
        View rightButton = (ImageButton) view.findViewById(R.id.instabug_btn_toolbar_right);
        if (rightButton != null) {
            rightButton.setVisibility(View.GONE);
        }
        ListView listView = (ListView) view.findViewById(R.id.instabug_lst_messages);
        if (listView != null && getActivity() != null) {
            adapter = new MessageListAdapter(messages, getActivity(), listView, this);
            listView.setAdapter(adapter);
            listView.setEmptyView(view.findViewById(R.id.instabug_txt_empty_chat));
        }
        EditText input = view.findViewById(R.id.instabug_edit_text_new_message);
        View send = view.findViewById(R.id.instabug_btn_send);
        if (input != null && send != null) {
            send.setOnClickListener(v -> {
                ((AttachmentPresenter) presenter).sendMessage(input.getText().toString());
                input.setText("");
            });
        }
        if (presenter != null) {
            // Messages that could not be sent before go again.
            ((AttachmentPresenter) presenter).sendPending();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            ((AttachmentPresenter) presenter).markRead();
            ((AttachmentPresenter) presenter).refresh();
            // the replies that come while the chat is in front are shown here
            app.chats.TypedChatHandler.getListInstance().addListener((AttachmentPresenter) presenter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((java.util.List) app.chats.TypedChatHandler.getListInstance().payload).remove(presenter);
    }

    @Override
    public final void onRightButtonClicked() {
    }

    /** Replaces the listed messages. */
    public final void showMessages(ArrayList newMessages) {
        messages.clear();
        messages.addAll(newMessages);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void openAttachment(String url) {
        if (url == null) {
            return;
        }
        Uri uri = url.startsWith("http") ? Uri.parse(url) : fileUri(url);
        view(uri);
    }

    @Override
    public final void openAttachmentFile(String path) {
        if (path != null) {
            view(fileUri(path));
        }
    }

    /** A stored file as a content:// URI that the viewer may read; a file:// URI may not leave the app. */
    private Uri fileUri(String path) {
        return FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider",
                new File(path));
    }

    private void view(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException e) {
            com.bumptech.glide.f_2.m("IBG-BR", "No app to open attachment: " + e.getMessage());
        }
    }
}
