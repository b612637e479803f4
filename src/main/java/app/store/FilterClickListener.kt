package app.store

import android.view.View
import android.widget.CheckBox

/**
 * Buttons of the filter screen. Kind 1 clears the form: the radius goes back to the default (the
 * smallest, as the screen opens with), the zip and store number inputs empty, every option box is
 * unticked and the unapplied choices are dropped (nothing is applied until Apply). Any other kind
 * closes the screen.
 */
class FilterClickListener(
    val fragment: FilterFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 1) {
            val binding = fragment.binding ?: return
            binding.radiusInput.setText(fragment.milesList.keys.first(), false)
            binding.zipInput.setText("")
            binding.storeNumberInput.setText("")
            fragment.viewModel.callback.clear()
            fragment.filterIdMap.clear()
            uncheckAll(binding.sectionContainer)
            return
        }
        fragment.parentFragmentManager.popBackStack()
    }

    private fun uncheckAll(view: View) {
        if (view is CheckBox) {
            view.isChecked = false
        } else if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                uncheckAll(view.getChildAt(i))
            }
        }
    }
}
