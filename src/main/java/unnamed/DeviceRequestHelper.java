/*
 * Static helpers that look up the device id through DeviceIdUtils and pass it, with the caller's
 * mid and key, to the shared DataQueryClient, either blocking or through a ResultCallback.
 */
package unnamed;

import android.content.Context;

public class DeviceRequestHelper {

	public static String getDeviceId(Context context){
		return DeviceIdUtils.getDeviceId(context);
	}

	public static String queryData(String mid, String key,Context context) {
		return DataQueryClient.getInstance(context).query(mid, key,getDeviceId(context));
	}

	public static void queryDataAsync(String mid, String key,Context context, ResultCallback resultCallback) {
		DataQueryClient.getInstance(context).queryAsync(mid, key, getDeviceId(context),resultCallback);
	}
}
