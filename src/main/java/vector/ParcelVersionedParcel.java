/*
 * VersionedParcel backed by an android.os.Parcel that stores each field as a block headed by its
 * length and id. To write a field, p first closes the previous field through a, records where the
 * new block starts, and writes a placeholder length and then the id. A later a goes back and fills
 * in the real length. To read, i walks the blocks using those lengths until it finds the wanted
 * id. b opens a nested instance over the same Parcel that shares the read, write and class caches.
 */
package vector;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Id of the block most recently stepped over while reading, or -1 before the first.
     */
    public int mCurrentField = -1;
    public final int mEnd;
    public final Parcel mParcel;
    public int mPendingPosition = -1;
    public final String mPrefix;
    public final int mStart;
    public int mCur;
    /**
     * Maps each field id to the Parcel position where its block header begins, so a can patch the
     * length.
     */
    public final SparseIntArray mPositionOffsets = new SparseIntArray();

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new j0.a_2<>(), new j0.a_2<>(), new j0.a_2<>());
    }

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, j0.a_2<String, Method> readCache, j0.a_2<String, Method> writeCache, j0.a_2<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        mParcel = parcel;
        mStart = start;
        mEnd = end;
        mCur = start;
        mPrefix = prefix;
    }

    @Override
    public final VersionedParcel b() {
        Parcel parcel = mParcel;
        int position = parcel.dataPosition();
        // The child starts at the current data position. It ends at mEnd if this instance has not
        // read a block yet, or otherwise at mCur, the start of the next block.
        int next = mCur == mStart ? mEnd : mCur;
        String prefix = android.support.v4.media.a_2.b(new StringBuilder(), mPrefix, "  ");
        return new ParcelVersionedParcel(parcel, position, next, prefix, a, b, c);
    }

    @Override
    public final boolean i(int i) {
        while (this.mCur < this.mEnd) {
            int i4 = this.mCurrentField;
            if (i4 == i) {
                return true;
            }
            // Ids are compared as decimal strings, not numbers. Standing on field 9 while
            // searching for 10 returns false, because "9" sorts after "10".
            if (String.valueOf(i4).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // A block's length counts from its first header int, so adding it to mCur lands
            // exactly on the next block's header.
            this.mParcel.setDataPosition(this.mCur);
            int int1 = this.mParcel.readInt();
            this.mCurrentField = this.mParcel.readInt();
            this.mCur += int1;
        }
        return this.mCurrentField == i;
    }

    @Override
    public final void p(int i) {
        // Closing the open field first means only one field is pending at a time, so fields are
        // never nested through p.
        a();
        this.mPendingPosition = i;
        // For example, a block starting at 100 records 100 here. The two header ints then fill 100
        // to 108, and the field's data follows.
        this.mPositionOffsets.put(i, this.mParcel.dataPosition());
        t(0);
        t(i);
    }

    @Override
    public final void a() {
        int i = this.mPendingPosition;
        // mPendingPosition is -1 until the first p, so a call before any field writes nothing.
        if (i >= 0) {
            int i2 = this.mPositionOffsets.get(i);
            int dataPosition = this.mParcel.dataPosition();
            this.mParcel.setDataPosition(i2);
            // Continuing the example, if the data ends at 120, 20 is written at 100 and the
            // position returns to 120, so later writes carry on from there.
            this.mParcel.writeInt(dataPosition - i2);
            this.mParcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }

    @Override
    public final void s(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.mParcel, 0);
    }

    @Override
    public final void x(String str) {
        this.mParcel.writeString(str);
    }

    @Override
    public final String n() {
        return this.mParcel.readString();
    }

    @Override
    public final void v(Parcelable parcelable) {
        this.mParcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final <T extends Parcelable> T l() {
        // The class loader of this class resolves the Parcelable's class.
        return this.mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final void q(boolean z) {
        this.mParcel.writeInt(z ? 1 : 0);
    }

    @Override
    public final boolean f() {
        return this.mParcel.readInt() != 0;
    }

    @Override
    public final void t(int i) {
        this.mParcel.writeInt(i);
    }

    @Override
    public final int j() {
        return this.mParcel.readInt();
    }

    @Override
    public final void r(byte[] bArr) {
        // A null array is written as length -1 with no payload, which g turns back into null. An
        // empty array is written as length 0 and read back as a new zero-length array.
        if (bArr != null) {
            this.mParcel.writeInt(bArr.length);
            this.mParcel.writeByteArray(bArr);
            return;
        }
        this.mParcel.writeInt(-1);
    }

    @Override
    public final byte[] g() {
        int readInt = this.mParcel.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        this.mParcel.readByteArray(bArr);
        return bArr;
    }
}
