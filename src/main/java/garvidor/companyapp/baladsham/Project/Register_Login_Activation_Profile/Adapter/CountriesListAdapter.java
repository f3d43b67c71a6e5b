package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Locale;

/**
 * Spinner adapter over R.array.CountryCodes, whose entries read "dialling code,ISO country", for
 * example "98,IR". getItem returns the raw entry; the rows show "+98 IR".
 */
public class CountriesListAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] values;

    public CountriesListAdapter(Context context, String[] values) {
        super(context, android.R.layout.simple_spinner_item, values);
        this.context = context;
        this.values = values;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Dialling code of the entry at position, without the plus sign.
     */
    public String getCountryCode(int position) {
        return values[position].split(",")[0].trim();
    }

    public String getCountryIso(int position) {
        String[] parts = values[position].split(",");
        return parts.length > 1 ? parts[1].trim() : "";
    }

    /**
     * Position of the entry for the SIM's country, else for the device locale's country; -1 when
     * neither matches an entry.
     */
    public int getPositionForDeviceCountry() {
        String iso = "";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null && manager.getSimCountryIso() != null)
            iso = manager.getSimCountryIso();
        if (iso.isEmpty())
            iso = Locale.getDefault().getCountry();
        for (int i = 0; i < values.length; i++) {
            if (getCountryIso(i).equalsIgnoreCase(iso))
                return i;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText("+" + getCountryCode(position) + " " + getCountryIso(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText("+" + getCountryCode(position) + " " + getCountryIso(position));
        return view;
    }
}
