/*
 * Fills the filter screen from observed data, and the type given to the constructor decides how
 * the incoming value is read. Type 0 takes AppliedFiltersData and copies its zip, store number and
 * radius into the inputs. It maps the radius back to its label through the filters map, which runs
 * from label to value. Any other type takes StoreMapData and replaces every section in the
 * container with one section per filter that has options, two options to a row. It then registers
 * observers and the apply, clear and close button listeners. One of those observers is a type-0
 * instance of this class.
 */
package app.store

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.discount.ui.CallbackObserver
import app.flow.ResultLambda
import app.listing.DispatchingClickListener
import com.GoodtoGo.finder.R
import com.torlarel.app.store.models.AppliedFiltersData
import com.torlarel.app.store.models.StoreMapData
import kotlin.jvm.internal.Lambda

/**
 * The filters map is handed unchanged to the type-0 observer instance and to the apply button
 * listener.
 */
class FilterSectionBuilder(
        private val fragment: FilterFragment,
        private val filters: Map<String, String>,
        private val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // A null value clears the zip and store number inputs through setText(null) and
                // skips the radius.
                val data = it as AppliedFiltersData?
                fragment.binding.zipInput.setText(data?.filter?.location?.zip)
                fragment.binding.storeNumberInput.setText(data?.filter?.location?.store_number)
                val radius = data?.filter?.location?.radius
                if (radius != null) {
                    // label of the radius option that matches the applied value
                    val radiusLabel = filters.filterValues { value -> value == radius }.keys.first()
                    // Passing false to setText keeps the dropdown from filtering on this text.
                    fragment.binding.radiusInput.setText(radiusLabel, false)
                }
            }
            else -> {
                val storeFilters = it as StoreMapData
                // Clearing first makes each new StoreMapData replace the sections instead of
                // adding to them.
                fragment.binding.sectionContainer.removeAllViews()
                val callback = fragment.viewModel.callback

                for (filter in storeFilters.filters) { //each filter has options (count 0 and up)
                    if (filter.options.isNotEmpty()) {
                        val section = LayoutInflater.from(fragment.context).inflate(R.layout.store_info_section, fragment.binding.sectionContainer, false) as LinearLayout
                        val sectionTitle = section.findViewById<TextView>(R.id.sectionTitle)
                        // The section is tagged with the filter id, and each checkbox below is
                        // tagged with its option id.
                        section.tag = filter.id
                        sectionTitle.text = filter.label
                        sectionTitle.textSize = 16f
                        sectionTitle.setTextColor(
                                ResourcesCompat.getColor(
                                        fragment.resources,
                                        R.color.RT_WHITE,
                                        null
                                )
                        )
                        fragment.binding.sectionContainer.addView(section)
                        // two options per row
                        for (i in 0..filter.options.size - 1 step 2) {
                            val itemView = LayoutInflater.from(fragment.context).inflate(R.layout.item_check_list, section, false) as LinearLayout
                            val item = itemView.findViewById<TextView>(R.id.item)
                            val itemCheck = itemView.findViewById<CheckBox>(R.id.itemIcon)
                            itemCheck.tag = filter.options[i].id
                            // The label and the checkbox both get an OptionClickListener for
                            // option index i. The four listeners in a row differ in argument order
                            // and in the final argument, which runs from 0 to 3.
                            item.setOnClickListener(OptionClickListener(itemCheck, callback, filter, i, 0))
                            itemCheck.setOnClickListener(OptionClickListener(callback, filter, i, itemCheck, 1))
                            item.text = filter.options[i].title
                            val value = itemView.findViewById<TextView>(R.id.value)
                            val valueCheck = itemView.findViewById<CheckBox>(R.id.valueIcon)
                            // Only a row with a second option shows and tags the right-hand
                            // checkbox, yet its listeners still receive i, not i + 1.
                            if (i + 1 < filter.options.size) {
                                value.text = filter.options[i + 1].title
                                valueCheck.visibility = View.VISIBLE
                                valueCheck.tag = filter.options[i + 1].id
                                value.setOnClickListener(OptionClickListener(valueCheck, callback, filter, i, 2))
                                valueCheck.setOnClickListener(OptionClickListener(callback, filter, i, valueCheck, 3))
                            }
                            section.addView(itemView)
                        }
                    }
                }
                // Both observers and all three button listeners are set up every time this branch
                // runs, after the sections are built.
                fragment.viewModel.storeFilters.observe(fragment.viewLifecycleOwner, CallbackObserver(
                    5,
                    FilterSectionBuilder(fragment, filters, 0)
                ))
                fragment.viewModel.locationData.observe(fragment.viewLifecycleOwner, CallbackObserver(
                    5,
                    ResultLambda(fragment, 7)
                ))
                fragment.binding.applyButton.setOnClickListener(DispatchingClickListener(
                    fragment,
                    filters,
                    callback,
                    10
                ))
                fragment.binding.clearButton.setOnClickListener(FilterClickListener(
                    fragment,
                    1
                ))
                fragment.binding.closeButton.setOnClickListener(FilterClickListener(
                    fragment,
                    2
                ))
            }
        }
    }
}
