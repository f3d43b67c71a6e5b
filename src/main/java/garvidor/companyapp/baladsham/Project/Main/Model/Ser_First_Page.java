package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the home call (v1/firstpage): server time, the user's wallet and unread message count, and the wallet charge limits.
 */
public class Ser_First_Page {

    /**
     * Server time in seconds since the epoch.
     */
    @SerializedName("current_time")
    @Expose
    public long current_time;
    @SerializedName("wallet")
    @Expose
    public String wallet;
    @SerializedName("message_count")
    @Expose
    public int message_count;
    @SerializedName("category_uuid")
    @Expose
    public String category_uuid;
    @SerializedName("settings")
    @Expose
    public Settings settings;

    public long getCurrent_time() {
        return current_time;
    }

    public String getWallet() {
        return wallet;
    }

    public int getMessage_count() {
        return message_count;
    }

    public String getCategory_uuid() {
        return category_uuid;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * The "settings" object; only its "general" group is read.
     */
    public static class Settings {

        @SerializedName("general")
        @Expose
        public General general;

        public General getGeneral() {
            return general;
        }
    }

    /**
     * Wallet charge limits, amounts as text.
     */
    public static class General {

        @SerializedName("wallet_charge_minimum")
        @Expose
        public String walletChargeMinimum;
        @SerializedName("wallet_charge_maximum")
        @Expose
        public String walletChargeMaximum;

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }
    }
}
