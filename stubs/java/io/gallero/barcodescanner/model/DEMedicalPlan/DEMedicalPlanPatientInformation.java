package io.gallero.barcodescanner.model.DEMedicalPlan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Gallero SDK's older medical plan patient block
 * (DEMedicalPlanPatientInformation), which no registry serves: the formatted result names it and
 * carries it through parcels. No file reads a member of it, so it holds none.
 */
public class DEMedicalPlanPatientInformation implements Parcelable {

    public static final Creator<DEMedicalPlanPatientInformation> CREATOR = new Creator<DEMedicalPlanPatientInformation>() {
        @Override
        public DEMedicalPlanPatientInformation createFromParcel(Parcel parcel) {
            return new DEMedicalPlanPatientInformation();
        }

        @Override
        public DEMedicalPlanPatientInformation[] newArray(int size) {
            return new DEMedicalPlanPatientInformation[size];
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
