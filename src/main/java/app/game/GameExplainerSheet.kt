package app.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.GoodtoGo.finder.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that explains the game: how coins are earned and how plays are counted, with the
 * texts of the app config's game (read from the GameFragment that shows it). Its button closes it.
 */
class GameExplainerSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_game_explainer, container, false)
        val game = (parentFragment as? GameFragment)?.appConfig?.game
        view.findViewById<TextView>(R.id.coinsHeader).text = game?.playInfoCoinsHeader
        view.findViewById<TextView>(R.id.coinsBody).text = game?.playInfoCoinsBody
        view.findViewById<TextView>(R.id.playCountHeader).text = game?.playInfoPlayCountHeader
        view.findViewById<TextView>(R.id.playCountBody).text = game?.playInfoPlayCountBody
        val button = view.findViewById<Button>(R.id.gotItButton)
        button.text = game?.playInfoButton
        button.setOnClickListener(ClickDispatcher(this, 0))
        return view
    }
}
