package dana;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The answer to the dynamic form's picture upload: each sent part's kept file, by part name. */
public final class MultiImageUploadResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /** The kept files, by the part name they were sent under. */
    public static final class Data {
        @SerializedName("accounts")
        private Map<String, Account> accounts;

        public Map<String, Account> getAccounts() {
            return accounts;
        }
    }

    /** One kept file. */
    public static final class Account {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
