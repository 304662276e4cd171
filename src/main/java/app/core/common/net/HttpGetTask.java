/*
 * Runs one HTTP GET off the main thread and hands the response body to a callback on the UI
 * thread. Callers add path segments and query parameters through the chaining methods before
 * execute. doInBackground then builds the URL from the base authority, sends the request with
 * fixed timeouts and reads the body as text. onPostExecute delivers that text unless the task was
 * cancelled.
 */
package app.core.common.net;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.zensatia.lib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class HttpGetTask extends AsyncTask<String, String, String>
{
	/**
	 * Keyed by parameter name, so adding the same key twice keeps only the last value, and HashMap
	 * iteration leaves the order of the query string unfixed.
	 */
	private Map<String, String> queryParams;
	private List<String> pathSegments;
	private String baseAuthority;
	private final ResultCallback<String> callback;
	
	public HttpGetTask(String baseAuthority, ResultCallback<String> callback)
	{
		this.pathSegments = new ArrayList<String>();
		this.queryParams = new HashMap<String, String>();
		this.baseAuthority = baseAuthority;
		this.callback = callback;
	}
	
	public HttpGetTask addQueryParam(String key, String value)
	{
		queryParams.put(key, value);
		return this;
	}
	
	public HttpGetTask addPathSegment(String segment)
	{
		pathSegments.add(segment);
		return this;
	}
	
	@Override
	protected String doInBackground(String... params)
	{
		String ret = null;

		try {
			ret = fetchFrom(baseAuthority);
		} catch (Exception e1) {
			Log.e("GetTask", "getTask Exception! = " + ret);
			Log.e("GetTask", "" + e1);
			ret = "";
		}

		return ret;
	}
	
	protected String fetchFrom(String baseAuthority)
	{

		String ret = null;
		try {
			// The scheme is always plain http, and encodedAuthority takes baseAuthority as already
			// encoded.
			Uri.Builder builder = new Uri.Builder().scheme("http").encodedAuthority(baseAuthority);
			
			String pathChunk = "";
			for(String pathSegment : pathSegments)
			{
				// Segments are joined with no separator, so each must carry its own slashes.
				pathChunk += pathSegment;
			}
			if(!Utils.isNullOrEmpty(pathChunk))
			{
				builder = builder.path(pathChunk);
			}
			for(String key : queryParams.keySet())
			{
				builder = builder.appendQueryParameter(key, queryParams.get(key));
			}
			Uri uri = builder.build();
			String urlWithParams = uri.toString();

			String logStr = "urlWithParams = " + urlWithParams;

			HttpParams params = new BasicHttpParams();
			// Connect and read timeouts are both 10 seconds; a timeout throws inside the try, and
			// the method then returns null.
			HttpConnectionParams.setConnectionTimeout(params, 10000);
			HttpConnectionParams.setSoTimeout(params, 10000);
			HttpClient httpClient = new DefaultHttpClient(params);

			HttpGet httpGet = new HttpGet(urlWithParams);
			httpGet.setHeader("Content-Type", "application/json");

			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity httpEntity = httpResponse.getEntity();

			// UTF-8 is only the fallback charset, used when the response declares none.
			ret = EntityUtils.toString(httpEntity, "UTF-8");
			logStr = "ret = " + ret;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}
		
	public String getQueryParam(String key)
	{
		return queryParams.get(key);
	}

	@Override
	protected void onPostExecute(String result)
	{
		// Runs on the UI thread; when the task is cancelled or has no callback, the result is
		// dropped without notice.
		if(!isCancelled() && this.callback != null)
		{
			this.callback.onResult(result);
		}
		super.onPostExecute(result);
	}
	
}
