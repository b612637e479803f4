package app.store

import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.app.store.models.GasData

/**
 * Horizontal list of a store's fuel prices on the map card: each cell shows the price over the
 * fuel type, in the colour the backend gives (the cell keeps the default text colour when that
 * colour is empty), and underlines the price when asked.
 */
class GasPriceAdapter(
    val gasList: List<GasData>
) : RecyclerView.Adapter<GasPriceAdapter.GasViewHolder>() {

    class GasViewHolder(
        val container: LinearLayout,
        val price: TextView,
        val type: TextView
    ) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasViewHolder {
        val context = parent.context
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.gravity = Gravity.CENTER_HORIZONTAL
        container.setPadding(padding, 0, padding, 0)
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val price = TextView(context)
        price.textSize = 16f
        val type = TextView(context)
        type.textSize = 12f
        container.addView(price)
        container.addView(type)
        return GasViewHolder(container, price, type)
    }

    override fun onBindViewHolder(holder: GasViewHolder, position: Int) {
        val gas = gasList[position]
        holder.price.text = gas.price
        holder.type.text = gas.type
        holder.price.paintFlags = if (gas.underline) {
            holder.price.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            holder.price.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
        if (!gas.color.isNullOrEmpty()) {
            holder.price.setTextColor(Color.parseColor(gas.color))
        }
    }

    override fun getItemCount(): Int = gasList.size
}
