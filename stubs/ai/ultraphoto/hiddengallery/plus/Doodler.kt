// Stand-in for the ad-revenue reporter the ad callbacks hand each loaded ad to (not in the first commit, no
// library serves it). No ad ever loads here, so nothing is handed over; a call is accepted and goes nowhere.
package ai.ultraphoto.hiddengallery.plus

object Doodler {
    @JvmStatic
    fun doSet(adUnitId: String, ad: Any) {
    }
}
