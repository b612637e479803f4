/*
 * Fetches game configuration and publishes its payload as an event.
 */
package app.game

import com.torlarel.app.game.GameViewModel
import com.torlarel.app.model.BaseResponse2
import app.network.ApiSuccessResponse

suspend fun GameViewModel.GameDataFetcher() {
  val response = dataSource.service.getGameConfig()
  // Loading ends whatever the outcome, and only success updates the event.
  loadingMutable.value = false
  if (response is ApiSuccessResponse) eventMutable.value = (response.body as BaseResponse2<*>).data
}
