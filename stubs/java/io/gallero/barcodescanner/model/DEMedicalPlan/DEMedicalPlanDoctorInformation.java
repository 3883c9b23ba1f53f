package io.gallero.barcodescanner.model.DEMedicalPlan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Gallero SDK's older medical plan doctor block (DEMedicalPlanDoctorInformation),
 * which no registry serves: the formatted result names it and carries it through parcels. No file
 * reads a member of it, so it holds none.
 */
public class DEMedicalPlanDoctorInformation implements Parcelable {

    public static final Creator<DEMedicalPlanDoctorInformation> CREATOR = new Creator<DEMedicalPlanDoctorInformation>() {
        @Override
        public DEMedicalPlanDoctorInformation createFromParcel(Parcel parcel) {
            return new DEMedicalPlanDoctorInformation();
        }

        @Override
        public DEMedicalPlanDoctorInformation[] newArray(int size) {
            return new DEMedicalPlanDoctorInformation[size];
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
