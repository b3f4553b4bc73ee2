package reader.xo.base

import android.os.Parcel
import android.os.Parcelable

/**
 * One paragraph of a chapter, for reading aloud: its index, text and first character. Parcelable,
 * since the TTS service sends it in broadcasts.
 */
data class TextSection(
    val fid: String,
    val paragraphIndex: Int,
    val text: String,
    val startIndex: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fid)
        dest.writeInt(paragraphIndex)
        dest.writeString(text)
        dest.writeInt(startIndex)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TextSection> {
        override fun createFromParcel(source: Parcel): TextSection =
            TextSection(source.readString() ?: "", source.readInt(), source.readString() ?: "", source.readInt())

        override fun newArray(size: Int): Array<TextSection?> = arrayOfNulls(size)
    }
}
