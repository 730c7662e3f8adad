package request

/**
 * The detail photo's region decoder settings (made by ProviderFactory kind 1): the screen size and the minimum
 * tile density the image regions are decoded for.
 */
class SizedRequest(val screenWidth: Int, val screenHeight: Int, val minimumTileDpi: Int)
