/*
 * Routes clicks from several screens through one listener class. Each type value casts target to
 * the matching fragment, launcher, callback or binding and runs one action. A mismatched target
 * throws at click time, and any type outside 0 to 9 acts as a video preview back press.
 */
package app.game

import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonItemBinding
import app.dialogs.DialogCallback
import app.dialogs.DialogHelper
import app.store.StoreMapFragment
import app.video.VideoPreviewFragment
import com.GoodtoGo.finder.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torlarel.app.login.v2.IntroRegisterFragment
import com.torlarel.app.login.v3.OtpVerificationFragment
import com.torlarel.app.login.v3.RecoveryEmailFragment
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

// Shared click listener: [type] selects which screen's action runs on [target].
class ClickDispatcher(private val target: Any?, private val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> (target as GameExplainerSheet).dismiss()
      1 -> { val fragment = target as GameFragment; val sheet = GameExplainerSheet(); sheet.show(fragment.childFragmentManager, sheet.tag) }
      // Jumps to the top only when the leaderboard adapter has items.
      2 -> { val fragment = target as LeaderBoardFragment; if (fragment.lAdapter.itemCount > 0) (fragment.binding.recyclerView as RecyclerView).scrollToPosition(0) }
      3 -> (target as IntroRegisterFragment).requireView().findNavController().navigate(ActionOnlyNavDirections(R.id.action_introRegisterFragment_to_loginSignUpMainFragment))
      // The loading dialog is shown before the coroutine starts and is handed to it. The request
      // runs in the view lifecycle scope, so it is cancelled with the view.
      4 -> { val fragment = target as OtpVerificationFragment; val loadingDialog = DialogHelper.showLoadingDialog(fragment.activity); fragment.viewLifecycleOwner.lifecycleScope.launch { app.login2.requestOtpCoroutine(fragment, loadingDialog) } }
      // A text field passes when it has no validation, is not required, or matches the regex (type
      // "regex" with a value) or is otherwise non-empty. The first failure shows its alert on the
      // field's grandparent TextInputLayout and returns without submitting. A radio group of type
      // map_list_object adds its checked id as a string, skipped when none is checked (-1).
      // Unnamed fields are never added.
      5 -> { val fragment = target as RecoveryEmailFragment; val data = HashMap<String, String>(); for ((view, field) in fragment.fieldViews) { val validation = field.validation; if (view is TextInputEditText) { val value = !(validation != null) || !validation.required || (if (field.validation.type.equals("regex", ignoreCase = true) && field.validation.value != null) Pattern.compile(field.validation.value).matcher(view.text.toString()).matches() else view.text.toString().isNotEmpty()); if (!value) { (view.parent.parent as TextInputLayout).error = field.validation.requiredAlert; return }; if (field.name != null) data[field.name] = view.text.toString() }; if (field.type == "map_list_object" && view is RadioGroup && view.checkedRadioButtonId != -1 && field.name != null) data[field.name] = view.checkedRadioButtonId.toString() }; fragment.viewLifecycleOwner.lifecycleScope.launch { app.login2.submitRecoveryEmailCoroutine(fragment, data) } }
      6 -> (target as ActivityResultLauncher<String>).launch("android.permission.ACCESS_FINE_LOCATION")
      // Resets store state: clears the cache, empties the selection, drops the list, then
      // reapplies filters with null.
      7 -> (target as StoreMapFragment).let { val vm = it.storeViewModel; vm.storeCache.clear(); vm.selectedStore.value = LinkedHashMap<Any?, Any?>(); vm.storeList.value = null; vm.applyFilters(null) }
      // The cast is nullable, so a null target makes the click a no-op.
      8 -> (target as DialogCallback?)?.onConfirm()
      9 -> ((target as ButtonItemBinding).inputLayout as TextInputLayout).error = null
      else -> { val fragment = target as VideoPreviewFragment; fragment.activity?.onBackPressedDispatcher?.onBackPressed() }
    }
  }
}
