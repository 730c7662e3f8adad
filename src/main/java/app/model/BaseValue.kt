package app.model

/**
 * What the write-permission dialog asks access for: the USB volume, the SD card, a new document's folder,
 * or a given folder (app.dialog2.TextValue, holding its path).
 */
abstract class BaseValue {
    object OTG_STORAGE : BaseValue()

    object SD_CARD : BaseValue()

    object CREATE_DOCUMENT : BaseValue()
}
