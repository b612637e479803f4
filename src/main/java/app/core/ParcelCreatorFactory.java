/*
 * Parcelable.Creator shared by the barcode value classes and chosen by kind. createFromParcel
 * walks the SafeParcel fields up to the object's end and lets readField put each known field into
 * a slot array indexed by field id. It skips the other fields, then builds the kind's object from
 * the slots. A field missing from the parcel leaves its slot at null, 0, 0.0 or false. The ids
 * read for each kind must match the ids its class writes, and the slots passed to each constructor
 * must follow the constructor's parameter order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the barcode value parcels that their writeToParcel wrote as numbered fields
 * (SafeParcel layout). kind says which class the creator stands for; unknown field ids are
 * skipped, so a parcel with extra fields still reads.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    /**
     * Values kind can take, one per class the creator builds; the switches in createFromParcel,
     * readField and newArray all branch on them.
     */
    public static final int DATE_TIME = 1;
    public static final int PERSON_NAME = 2;
    public static final int EMAIL = 3;
    public static final int URL = 4;
    public static final int CALENDAR_EVENT = 5;
    public static final int CONTACT_INFO = 6;
    public static final int CODE_LABEL = 11;
    public static final int KEY_VALUE = 12;
    public static final int NAME_PAIR = 13;
    public static final int LABELED = 21;
    public static final int COORDINATE = 22;

    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields end. The
        // loop stops there, so fields of whatever follows in the parcel are left alone.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Eight slots cover field ids 0 to 7, the largest id any kind stores under its own number;
        // DATE_TIME's field 8 goes into slot 0 instead.
        String[] strings = new String[8];
        int[] ints = new int[8];
        double[] doubles = new double[8];
        boolean flag = false;
        Object[] nested = new Object[8];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (!readField(parcel, header, id, strings, ints, doubles, nested)) {
                // DATE_TIME's boolean field 7 has no slot array, so it is read here into flag
                // rather than in readField.
                if (this.kind == DATE_TIME && id == 7) {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                } else {
                    // Skipping moves past the field by the size in its header, so a parcel
                    // carrying fields this reader does not know still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Fails when the fields did not end exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            case DATE_TIME:
                // DATE_TIME gets ints 1 to 6, then flag from id 7, then the id 8 string from slot
                // 0, in id order.
                return new DateTime(ints[1], ints[2], ints[3], ints[4], ints[5], ints[6], flag, strings[0]);
            case PERSON_NAME:
                // Strings 1 to 7 in id order, matching PersonName's writeToParcel, which writes
                // formattedName as 1 through suffix as 7.
                return new PersonName(strings[1], strings[2], strings[3], strings[4], strings[5], strings[6], strings[7]);
            case EMAIL:
                return new Email(ints[1], strings[2], strings[3], strings[4]);
            case URL:
                return new Url(strings[1], strings[2]);
            case CALENDAR_EVENT:
                return new CalendarEvent(strings[1], strings[2], strings[3], strings[4], strings[5],
                        (DateTime) nested[6], (DateTime) nested[7]);
            case CONTACT_INFO:
                return new ContactInfo((PersonName) nested[1], strings[2], strings[3], (CodeLabelParcel[]) nested[4],
                        (Email[]) nested[5], (String[]) nested[6], (Url[]) nested[7]);
            case CODE_LABEL:
                return new CodeLabelParcel(ints[1], strings[2]);
            case KEY_VALUE:
                return new KeyValueParcel(strings[1], strings[2]);
            case NAME_PAIR:
                return new ParcelableNamePair(strings[1], strings[2]);
            case LABELED:
                // Field 1 is never read for this kind and is skipped; the constructor takes string
                // 3 before int 2.
                return new LabeledParcelable(strings[3], ints[2], strings[4], strings[5]);
            case COORDINATE:
                return new CoordinateParcelable(doubles[2], doubles[3]);
            default:
                // Only reached for a kind outside the constants, since every constant has a case.
                throw new IllegalStateException("Unknown parcel kind " + this.kind);
        }
    }

    /**
     * Reads the field with the given id into the slot for its type, as the kind's writeToParcel
     * wrote it. Returns false for a field the kind does not know.
     */
    private boolean readField(Parcel parcel, int header, int id, String[] strings, int[] ints, double[] doubles, Object[] nested) {
        switch (this.kind) {
            case DATE_TIME:
                if (id >= 1 && id <= 6) {
                    ints[id] = SafeParcelReader.readInt(parcel, header);
                    return true;
                }
                if (id == 8) {
                    strings[0] = SafeParcelReader.createString(parcel, header);
                    return true;
                }
                return false;
            case PERSON_NAME:
            case KEY_VALUE:
            case NAME_PAIR:
            case URL:
                // The four string-only kinds share this branch. The upper id is 7 for PERSON_NAME
                // and 2 for the others, so field 5 is stored for PERSON_NAME but skipped for URL.
                if (id >= 1 && id <= (this.kind == PERSON_NAME ? 7 : 2)) {
                    strings[id] = SafeParcelReader.createString(parcel, header);
                    return true;
                }
                return false;
            case EMAIL:
            case CODE_LABEL:
                if (id == 1) {
                    ints[1] = SafeParcelReader.readInt(parcel, header);
                    return true;
                }
                // EMAIL stores strings for ids 2 to 4 and CODE_LABEL only for id 2; both read id 1
                // as an int.
                if (id >= 2 && id <= (this.kind == EMAIL ? 4 : 2)) {
                    strings[id] = SafeParcelReader.createString(parcel, header);
                    return true;
                }
                return false;
            case CALENDAR_EVENT:
                if (id >= 1 && id <= 5) {
                    strings[id] = SafeParcelReader.createString(parcel, header);
                    return true;
                }
                if (id == 6 || id == 7) {
                    // Ids 6 and 7 are nested objects, each read through DateTime.CREATOR.
                    nested[id] = SafeParcelReader.createParcelable(parcel, header, DateTime.CREATOR);
                    return true;
                }
                return false;
            case CONTACT_INFO:
                switch (id) {
                    case 1:
                        nested[1] = SafeParcelReader.createParcelable(parcel, header, PersonName.CREATOR);
                        return true;
                    case 2:
                    case 3:
                        strings[id] = SafeParcelReader.createString(parcel, header);
                        return true;
                    case 4:
                        // Field 6 is a plain string array; fields 4, 5 and 7 are arrays of nested
                        // objects, each read through its class's CREATOR.
                        nested[4] = SafeParcelReader.createTypedArray(parcel, header, CodeLabelParcel.CREATOR);
                        return true;
                    case 5:
                        nested[5] = SafeParcelReader.createTypedArray(parcel, header, Email.CREATOR);
                        return true;
                    case 6:
                        nested[6] = SafeParcelReader.createStringArray(parcel, header);
                        return true;
                    case 7:
                        nested[7] = SafeParcelReader.createTypedArray(parcel, header, Url.CREATOR);
                        return true;
                    default:
                        return false;
                }
            case LABELED:
                if (id == 2) {
                    ints[2] = SafeParcelReader.readInt(parcel, header);
                    return true;
                }
                if (id >= 3 && id <= 5) {
                    strings[id] = SafeParcelReader.createString(parcel, header);
                    return true;
                }
                return false;
            case COORDINATE:
                if (id == 2 || id == 3) {
                    doubles[id] = SafeParcelReader.readDouble(parcel, header);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each kind gets an array of its own class; an unknown kind gets a plain Parcelable array
        // instead of an exception.
        switch (this.kind) {
            case DATE_TIME:
                return new DateTime[size];
            case PERSON_NAME:
                return new PersonName[size];
            case EMAIL:
                return new Email[size];
            case URL:
                return new Url[size];
            case CALENDAR_EVENT:
                return new CalendarEvent[size];
            case CONTACT_INFO:
                return new ContactInfo[size];
            case CODE_LABEL:
                return new CodeLabelParcel[size];
            case KEY_VALUE:
                return new KeyValueParcel[size];
            case NAME_PAIR:
                return new ParcelableNamePair[size];
            case LABELED:
                return new LabeledParcelable[size];
            case COORDINATE:
                return new CoordinateParcelable[size];
            default:
                return new Parcelable[size];
        }
    }
}
