/*
 * Handles the two buttons of a modal form, chosen by the index given at construction. Index 0
 * submits the form, and any other value closes it. On submit it hides the keyboard and walks
 * fragment.fieldViews, which pairs each view with its field definition. It validates required text
 * fields and copies every value into fragment.optionSelections under its field name. It then shows
 * a loading dialog, adds the modal's id, and hands both to postActionCoroutine on the fragment's
 * lifecycle scope.
 */
package com.torlarel.app.fragment

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.torlarel.app.dialog.DropDown
import com.torlarel.app.dialog.Field
import app.dialogs.DialogHelper
import kotlinx.coroutines.launch
import utils.Analytics
import java.util.regex.Matcher
import java.util.regex.Pattern

class FormClickListener2(fragment: ModalFragment, private val i: Int) :
    View.OnClickListener {

    private var fragment: ModalFragment = fragment
    override fun onClick(it: View?) {
        when (i) {
            0 -> {
                val act = fragment.requireActivity()
                act.currentFocus?.let { it1 -> Analytics.hideKeyboard(act, it1) }

                // The first failing field gets its error on the TextInputLayout two parents up and
                // returns. Nothing is posted, and later fields are neither checked nor collected.
                var ok = true

                for ((key, value) in fragment.fieldViews) {
                    if (key is EditText) {
                        if (value.validation != null && value.validation?.required!! == true) {
                            // The type match ignores case, and matches() needs the whole text to
                            // fit, so \d+ accepts "123" but rejects "12a". Without a regex value,
                            // the field only needs to be non-empty.
                            if (value.validation?.type.equals(
                                    "regex",
                                    true
                                ) && value.validation?.value != null
                            ) {
                                val targetString: String = key.text.toString()
                                val regexPattern: String = value.validation?.value!!
                                val pattern = Pattern.compile(regexPattern)
                                val matcher: Matcher = pattern.matcher(targetString)
                                ok = matcher.matches()
                            } else {
                                ok = key.text.toString().isNotEmpty()
                            }
                            if (!ok) {
                                (key.parent.parent as TextInputLayout).error =
                                    value.validation?.requiredAlert
                                return
                            }
                        }
                        // Fields whose required flag is false skip validation but are still
                        // collected here.
                        if (key is TextInputEditText) {
                            if ((value as Field).name != null) {
                                fragment.optionSelections[(value as Field).name] =
                                    (key as TextInputEditText).text.toString()
                            }
                        } else if (key is MaterialAutoCompleteTextView) {
                            // The shown text is mapped back to its option by exact label. With no
                            // match, id is null and the stored value becomes the text "null".
                            var selectedDropDown: DropDown? = null
                            if ((value as Field).dropDown != null) {
                                for (each in (value as Field).dropDown!!) {
                                    if (each.label == (key as MaterialAutoCompleteTextView).text.toString()) {
                                        selectedDropDown = each
                                        break
                                    }
                                }
                            }
                            val id = selectedDropDown?.id
                            if ((value as Field).name != null) {
                                fragment.optionSelections[(value as Field).name] =
                                    (id.toString())
                            }
                        }
                    }

                    // Switches store "true" or "false" and are never validated.
                    if (key is SwitchCompat) {
                        if ((value as Field).name != null) {
                            fragment.optionSelections[(value as Field).name] =
                                (key as SwitchCompat).isChecked.toString()
                        }
                    }

                    // Radio groups count only for fields of type map_list_object. An unchecked
                    // group reports -1 and adds nothing, and otherwise the stored value is the
                    // checked button's view id.
                    if ((value as Field).type != null && (value as Field).type.equals("map_list_object") && key is RadioGroup
                    ) {
                        if ((key as RadioGroup).checkedRadioButtonId != -1 && value.name != null) {
                            (fragment.optionSelections as java.util.Map<String, String>).put(
                                value.name,
                                ((key as RadioGroup).checkedRadioButtonId).toString()
                            )
                        }
                    }
                }

                val loadingDialog = DialogHelper.showLoadingDialog(fragment.requireContext())
                val data = fragment.modalData
                // The modal's id is written last, so it replaces any field value also keyed "id".
                if (data?.id != null) {
                    fragment.optionSelections["id"] = data.id
                }

               // The base URL without its trailing slash; the backend.url setting replaces it.
               val url = System.getProperty("backend.url", "https://api.app.store.example/v2/").removeSuffix("/")
               fragment.lifecycleScope.launch {
                    postActionCoroutine(fragment, url, loadingDialog)
                       }
            }

            else -> {
                // Every index other than 0 acts as close. The presenter must already be set, and
                // back navigation follows the dismiss.
                fragment.presenter!!.dismiss()
               fragment.requireActivity().onBackPressed()
            }
        }
    }
}
