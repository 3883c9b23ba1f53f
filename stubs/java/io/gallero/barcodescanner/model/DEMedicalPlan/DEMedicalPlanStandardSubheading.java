package io.gallero.barcodescanner.model.DEMedicalPlan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Gallero SDK's older medical plan subheading (DEMedicalPlanStandardSubheading),
 * which no registry serves: the formatted result names it and carries it through parcels. No file
 * reads a member of it, so it holds none.
 */
public class DEMedicalPlanStandardSubheading implements Parcelable {

    public static final Creator<DEMedicalPlanStandardSubheading> CREATOR = new Creator<DEMedicalPlanStandardSubheading>() {
        @Override
        public DEMedicalPlanStandardSubheading createFromParcel(Parcel parcel) {
            return new DEMedicalPlanStandardSubheading();
        }

        @Override
        public DEMedicalPlanStandardSubheading[] newArray(int size) {
            return new DEMedicalPlanStandardSubheading[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
