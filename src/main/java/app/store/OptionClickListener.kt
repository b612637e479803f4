package app.store

import android.view.View
import android.widget.CheckBox
import com.torlarel.app.store.models.Filter

/**
 * Click on one option of a filter section; each row holds options [index] (left) and [index] + 1
 * (right). Kinds 0 and 2 are clicks on the left or right label, which flip that option's box;
 * kinds 1 and 3 are clicks on the box itself. Either way the box's state is recorded in [choices]
 * (filter id to option id to ticked) until the filters are applied.
 */
class OptionClickListener private constructor(
    val check: CheckBox,
    val choices: Any?,
    val filter: Filter,
    val index: Int,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit
) : View.OnClickListener {

    /** A label click (kind 0 or 2): the label flips [check]. */
    constructor(check: CheckBox, choices: Any?, filter: Filter, index: Int, kind: Int) :
        this(check, choices, filter, index, kind, Unit)

    /** A click on the box [check] itself (kind 1 or 3). */
    constructor(choices: Any?, filter: Filter, index: Int, check: CheckBox, kind: Int) :
        this(check, choices, filter, index, kind, Unit)

    override fun onClick(view: View?) {
        if (kind == 0 || kind == 2) {
            check.isChecked = !check.isChecked
        }
        val option = filter.options[if (kind >= 2) index + 1 else index]
        @Suppress("UNCHECKED_CAST")
        val map = choices as MutableMap<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        val options = map.getOrPut(filter.id) { HashMap<Int, Boolean?>() } as HashMap<Int, Boolean?>
        options[option.id] = check.isChecked
    }
}
