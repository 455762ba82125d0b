/*
 * Builds the fcm request, which sends a push token with the device's time zone offset and language
 * code, signed by passing the body to AnDataLib.processLight.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class FcmTokenRequest extends BaseServerRequest {

    private final String token;
    private final String locale;


    public FcmTokenRequest(Context context, String token, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(context, "fcm", listener, errorListener);
        this.token = token;
        // Only the language part of the configured locale is kept, for example en for en_US.
        locale = context.getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    protected String computeHash() {
        return new AnDataLib().processLight(getStringBody(), requestTime, clientId);
    }

    protected String getStringBody() {
        JSONObject myObject = new JSONObject();
        try {
            myObject.put("token", token);
            myObject.put("timezone", getTimezone());
            myObject.put("locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject.toString();
    }

    private String getTimezone() {
        // The formatter uses the default time zone, not the GMT calendar's, so Z yields the
        // device's own offset, such as +0200 for two hours ahead of GMT.
        Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        SimpleDateFormat format = new SimpleDateFormat("Z");
        return format.format(date);
    }
}
