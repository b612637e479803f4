package bugreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewTagsHolder;
import app.bugreport.FragmentTransactionUtils;
import app.bugreport.steps.ReproStepsListFragment;
import app.ui2.BaseFragment;

import attachment.AttachmentsAdapter;
import attachment.ReportingView;

import bugreport.view.BarcodeViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import executor.ExecutorProvider;

import feedback.SDKCore;

/**
 * The report form: two text fields and, below them, a bottom sheet with the report's attachments
 * and the button that adds one. The bug, feedback and question forms extend it and supply their
 * own texts; the presenter it drives is a {@link ReportPresenter}.
 */
public abstract class AttachmentsFragment extends BaseFragment<ReportPresenter> implements ReportView {

    /** Request code of the image/video picker that this form opens. */
    public static final int REQUEST_CODE = 3862;

    /** Last resting or dragging state of the attachments sheet, shared by every form. */
    public static int sheetState = BottomSheetBehavior.STATE_COLLAPSED;

    /** The activity hosting the form; null while detached. */
    @Nullable
    public ReportingView reportingView;

    /** Fragment manager of the host, where the annotation, preview and video screens go. */
    @Nullable
    public FragmentManager contentFragment;

    /** First field (e-mail), prefilled from the user's identity. */
    @Nullable
    public EditText titleInput;

    /** Second field: what the user writes about the report. */
    @Nullable
    public EditText descriptionInput;

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public AttachmentsAdapter adapter;

    /** The attachments sheet and its behaviour. */
    @Nullable
    public View sheetContainer;

    @Nullable
    public BottomSheetBehavior bottomSheet;

    /** The handle that rotates as the sheet slides. */
    @Nullable
    public ImageView arrowImage;

    /** "Tap to see all" hint under the handle; hidden once the sheet has been expanded. */
    @Nullable
    public View expandHint;

    /** Placeholders shown in the sheet when an attachment cannot be shown. */
    public final SheetViews sheetViews = new SheetViews();

    /** Path of the screen recording attached to this report; null when there is none. */
    @Nullable
    public String recording;

    /** How many attachments the sheet shows; the handle is shown only above one. */
    public int peekCount;

    public boolean keyboardOpen;
    public boolean arrowHidden;

    /** Announcements of the handle, swapped as the sheet collapses and expands. */
    public AccessibilityDelegateCompat collapsedDelegate;
    public AccessibilityDelegateCompat expandedDelegate;

    /** Attachment taps run here, 200 ms after the click, once the keyboard has gone. */
    public final Handler clickHandler = new Handler(Looper.getMainLooper());

    @Nullable
    public AttachmentClickRunnable pendingClickRunnable;

    @Nullable
    private KeyboardVisibilityListener keyboardListener;

    /** The presenter of this form. */
    public abstract BarcodeViewModel createSuggestionView();

    /** String resource ids of the close and send buttons' descriptions. */
    public abstract int getCloseContentDescription();

    public abstract int getSendContentDescription();

    /** Hint of the message field and the form's title. */
    public abstract String getHintText();

    public abstract String getHeaderText();

    /** Tells the user that the report already holds the most attachments it takes (4). */
    public static void showAttachmentLimit(AttachmentsFragment fragment) {
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(),
                    fragment.getLocalizedString(R.string.instabug_str_max_attachments_reached),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ReportingView) {
            reportingView = (ReportingView) context;
        }
        if (context instanceof FragmentActivity) {
            contentFragment = ((FragmentActivity) context).getSupportFragmentManager();
        }
    }

    @Override
    public void onDetach() {
        reportingView = null;
        contentFragment = null;
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ibg_bug_lyt_report_form;
    }

    @Override
    public void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {
        presenter = createSuggestionView();

        titleInput = view.findViewById(R.id.instabug_edit_text_email);
        descriptionInput = view.findViewById(R.id.instabug_edit_text_message);
        if (descriptionInput != null) {
            descriptionInput.setHint(getHintText());
            String message = getArguments() != null ? getArguments().getString("bug_message") : null;
            if (message != null) {
                descriptionInput.setText(message);
            }
            descriptionInput.addTextChangedListener(new DescriptionTextWatcher(this, (ReportPresenter) presenter));
        }

        recyclerView = view.findViewById(R.id.instabug_lyt_attachments_list);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new AttachmentsAdapter(this);
            recyclerView.setAdapter(adapter);
        }

        sheetContainer = view.findViewById(R.id.instabug_attachments_bottom_sheet);
        arrowImage = view.findViewById(R.id.instabug_image_button_expand);
        expandHint = view.findViewById(R.id.instabug_expand_hint);
        sheetViews.imagePlaceholder = view.findViewById(R.id.instabug_image_placeholder);
        sheetViews.videoPlaceholder = view.findViewById(R.id.instabug_video_placeholder);

        collapsedDelegate = new SheetAccessibilityDelegate(this, 0);
        expandedDelegate = new SheetAccessibilityDelegate(this, 1);

        if (sheetContainer != null) {
            ViewGroup.LayoutParams params = sheetContainer.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                bottomSheet = new BottomSheetBehavior();
                ((CoordinatorLayout.LayoutParams) params).setBehavior(bottomSheet);
                bottomSheet.setState(sheetState);
                bottomSheet.addBottomSheetCallback(new SheetStateCallback(this, arrowImage, 0));
            }
        }
        if (arrowImage != null) {
            arrowImage.setOnClickListener(v -> new ActionRunnable(this, 3).run());
            ViewTagsHolder.setAccessibilityDelegate(arrowImage,
                    sheetState == BottomSheetBehavior.STATE_EXPANDED ? expandedDelegate : collapsedDelegate);
        }
        View addAttachment = view.findViewById(R.id.instabug_add_attachment);
        if (addAttachment != null) {
            addAttachment.setOnClickListener(v -> new ActionRunnable(this, 1).run());
            ViewTagsHolder.setAccessibilityDelegate(addAttachment, new SheetAccessibilityDelegate(this, 2));
        }

        View send = view.findViewById(R.id.instabug_bugreporting_send);
        if (send != null) {
            send.setContentDescription(getLocalizedString(getSendContentDescription()));
            send.setOnClickListener(v -> ((ReportPresenter) presenter).send());
        }

        View reproSteps = view.findViewById(R.id.instabug_text_view_repro_steps_disclaimer);
        if (reproSteps != null) {
            reproSteps.setOnClickListener(v -> openReproSteps());
            ViewTagsHolder.setAccessibilityDelegate(reproSteps,
                    new AccessibilityInfoDelegate(this, getLocalizedString(R.string.ibg_bug_report_visual_steps_disclaimer), 0));
        }

        keyboardListener = new KeyboardVisibilityListener(this);
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        // The e-mail prefill runs off the main thread and then adds the field's watcher.
        ExecutorProvider.submit(new PrefillRunnable(this, 0));
        refreshAttachments();
    }

    @Override
    public void onDestroyView() {
        if (rootView != null && keyboardListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardListener = null;
        clickHandler.removeCallbacksAndMessages(null);
        pendingClickRunnable = null;
        super.onDestroyView();
    }

    /** Shows the steps that the report carries, over the form; back returns to the form. */
    public void openReproSteps() {
        if (reportingView instanceof ReportingContainerActivity) {
            ReportingContainerActivity activity = (ReportingContainerActivity) reportingView;
            ReproStepsListFragment fragment = new ReproStepsListFragment();
            Bundle args = new Bundle();
            args.putString("title", getLocalizedString(R.string.IBGReproStepsListHeader));
            fragment.setArguments(args);
            FragmentTransactionUtils.addFragment(activity.getSupportFragmentManager(),
                    R.id.instabug_fragment_container, fragment, "visual_user_steps", true);
        }
    }

    /** The activity that hosts this form, or null while detached. */
    @Nullable
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** The view with the given id in this form, or null before the form has a view. */
    @Nullable
    public View findView(int id) {
        return findViewFromRoot(id);
    }

    /** The attachments sheet's behaviour; null until the form has a view. */
    @Nullable
    public BottomSheetBehavior getBottomSheetBehavior() {
        return bottomSheet;
    }

    /** Shows the report's attachments again, and the handle when there is more than one. */
    public void refreshAttachments() {
        peekCount = SDKCore.getInstance().bugReport != null
                ? SDKCore.getInstance().bugReport.getAttachmentCount() : 0;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (arrowImage != null) {
            arrowImage.setVisibility(peekCount > 1 && !arrowHidden ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The sheet is collapsed (or the keyboard is up): the add button is offered again. */
    public void onSheetShown() {
        View addAttachment = findView(R.id.instabug_add_attachment);
        if (addAttachment != null) {
            addAttachment.setVisibility(View.VISIBLE);
        }
    }

    /** The sheet is expanded: the add button and the expand hint step aside. */
    public void onSheetHidden() {
        View addAttachment = findView(R.id.instabug_add_attachment);
        if (addAttachment != null) {
            addAttachment.setVisibility(View.GONE);
        }
        if (expandHint != null) {
            expandHint.setVisibility(View.GONE);
        }
    }

    public void requestPermission(int requestCode, String[] permissions) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == 177 && granted) {
            startRecording();
        } else if (requestCode == 3873 && granted) {
            new ActionRunnable(this).run();
        }
    }

    /**
     * Leaves the form so that the user can record the app. The report is kept (attachmentFlag),
     * and the recording is added to it when the form comes back.
     */
    public void startRecording() {
        SDKCore sdkCore = SDKCore.getInstance();
        sdkCore.attachmentFlag = true;
        sdkCore.pendingAction = feedback.FeedbackAction.ADD_ATTACHMENT;
        closeActivity();
    }

    /** Opens the system picker for an image or a video to attach. */
    public void pickAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(
                Intent.createChooser(intent, getLocalizedString(R.string.instabug_str_pick_attachment)),
                REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        SDKCore.getInstance().pendingAction = null;
        Uri uri = data != null ? data.getData() : null;
        if (resultCode == Activity.RESULT_OK && uri != null && presenter != null) {
            ((ReportPresenter) presenter).addAttachment(uri);
        }
    }

    /** Marks the e-mail field as invalid. */
    public void showEmailError() {
        if (titleInput != null) {
            titleInput.setError(getLocalizedString(R.string.instabug_err_invalid_email));
            titleInput.requestFocus();
        }
    }

    /** Marks the message field as missing. */
    public void showCommentError() {
        if (descriptionInput != null) {
            descriptionInput.setError(getLocalizedString(R.string.instabug_err_invalid_comment));
            descriptionInput.requestFocus();
        }
    }

    /** The report is on its way: the thanks dialog shows (closing it closes the screen). */
    public void onReportSent() {
        new ActionRunnable(this, 6).run();
    }

    /** The sheet's placeholders for an attachment that cannot be shown. */
    public static final class SheetViews {
        @Nullable
        public View imagePlaceholder;
        @Nullable
        public View videoPlaceholder;
    }
}
