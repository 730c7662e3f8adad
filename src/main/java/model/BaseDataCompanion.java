package model;

/** The companion object of {@link com.bramerel.hidden.gallery.models.BaseData}; its constants live on BaseData. */
public final class BaseDataCompanion {
}
