/*
 * Wraps Volley requests for the app's REST calls and reports the results through an
 * IRestApiListener. Each constructor does its whole job at once: it checks connectivity and then
 * either calls onNetowkisOn and queues a form request or a multipart upload, or calls onNoNetwork
 * and shows a snack bar. Requests send the stored token as the Authorization header and go through
 * the shared queue held by AppClass. A reply body is parsed by setparsing into onCallFinish
 * followed by onResponseTrue or onResponseFalse. A failed or unparseable request gives
 * onCallFinish followed by onError with an empty array.
 */
package com.brarivex.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.brarivex.AppClass;
import com.brarivex.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceCall {
    private final int OK = 200;


    //// to display error type

    private final int NETWORK_ERROR = 9001;
    private final int SERVER_ERROR = 9002;
    private final int AUTH_FAILURE_ERROR = 9003;
    private final int PARSE_ERROR = 9004;
    private final int NO_CONNECTION_ERROR = 9005;
    private final int TIME_OUT_ERROR = 9006;
    private final int UNKNOWN_ERROR = 9007;


    /**
     * Each constant's toString gives the numeric code of the matching Volley Request.Method
     * constant, from -1 for DEPRECATED_GET_OR_POST to 7 for PATCH. The constructors turn it into
     * the int passed to Volley with Integer.parseInt.
     */
    public enum RequestMethod {
        DEPRECATED_GET_OR_POST {
            @Override
            public String toString() {
                return "-1";
            }
        }, GET {
            @Override
            public String toString() {
                return "0";
            }
        }, POST {
            @Override
            public String toString() {
                return "1";
            }
        }, PUT {
            @Override
            public String toString() {
                return "2";
            }
        }, DELETE {
            @Override
            public String toString() {
                return "3";
            }
        }, HEAD {
            @Override
            public String toString() {
                return "4";
            }
        }, OPTIONS {
            @Override
            public String toString() {
                return "5";
            }
        }, TRACE {
            @Override
            public String toString() {
                return "6";
            }
        }, PATCH {
            @Override
            public String toString() {
                return "7";
            }
        };
    }

    /**
     * onNetowkisOn or onNoNetwork runs synchronously inside the constructor. Later, if the request
     * was queued, onCallFinish runs and is then followed by one of onResponseTrue, onResponseFalse
     * or onError. onCallFinish is not called when there is no network.
     */
    public interface IRestApiListener {
        void onResponseTrue(JSONArray jsonArray) throws JSONException;

        void onResponseFalse(JSONArray jsonArray) throws JSONException;

        void onNetowkisOn();

        void onNoNetwork();

        void onCallFinish();

        void onError(JSONArray jsonArray) throws JSONException;
    }

    private IRestApiListener iRestApiListener;
    private Context context;
    private String url;
    /**
     * Form fields for the request. StringRequest returns this map from getParams, and the
     * multipart request turns each entry into a text part.
     */
    private HashMap<String, String> hashMap;
    /**
     * Files for the multipart constructor only, keyed by part name; the other two constructors
     * leave it null.
     */
    private HashMap<String, File> fileparts;
    /**
     * Volley method code parsed from RequestMethod; the multipart request ignores it and always
     * uses POST.
     */
    private int requestMethod;
    private String LOG_TAG = ServiceCall.class.getName();
    /**
     * When true, the constructors show the snack bar after onNoNetwork; the setter below returns
     * this so the call can be chained.
     */
    private boolean show_no_intenet_message = true;

    /**
     * Uses POST and starts the request before returning. By the time the caller holds the object,
     * either onNetowkisOn or onNoNetwork has already run.
     */
    public ServiceCall(Context context, String url, HashMap<String, String> hashMap, IRestApiListener iRestApiListener) {
        this.context = context;
        this.url = url;
        this.hashMap = hashMap;
        this.requestMethod = Integer.parseInt(RequestMethod.POST.toString());
        this.iRestApiListener = iRestApiListener;
        if (isInernetConnectionIsAvailable()) {
            this.iRestApiListener.onNetowkisOn();
            RestApiCall();
        } else {
            this.iRestApiListener.onNoNetwork();
            if (show_no_intenet_message) {
                showNoInternetMessage();
            }
        }
    }

    /**
     * Same as the first constructor but with a method chosen by the caller; for GET, Volley sends
     * no body, so the map is not transmitted.
     */
    public ServiceCall(Context context, String url, HashMap<String, String> hashMap, RequestMethod requestMethod, IRestApiListener iRestApiListener) {
        this.context = context;
        this.url = url;
        this.hashMap = hashMap;
        this.iRestApiListener = iRestApiListener;
        this.requestMethod = Integer.parseInt(requestMethod.toString());
        if (isInernetConnectionIsAvailable()) {
            this.iRestApiListener.onNetowkisOn();
            RestApiCall();
        } else {
            this.iRestApiListener.onNoNetwork();
            if (show_no_intenet_message) {
                showNoInternetMessage();
            }
        }
    }



    /**
     * Sends hashMap as text parts and fileparts as image parts in one multipart POST. fileparts
     * must not be null, because building the body iterates it without a check.
     */
    public ServiceCall(Context context, String url, HashMap<String, String> hashMap, HashMap<String,File> fileparts, RequestMethod requestMethod, IRestApiListener iRestApiListener) {
        this.context = context;
        this.url = url;
        this.hashMap = hashMap;
        this.fileparts = fileparts;
        this.iRestApiListener = iRestApiListener;
        this.requestMethod = Integer.parseInt(requestMethod.toString());
        if (isInernetConnectionIsAvailable()) {
            this.iRestApiListener.onNetowkisOn();
            UploadImage();
        } else {
            this.iRestApiListener.onNoNetwork();
            if (show_no_intenet_message) {
                showNoInternetMessage();
            }
        }
    }


    /**
     * The success listener hands the body to setparsing. The error listener logs the error class
     * and reports onCallFinish and then onError with an empty array.
     */
    private void RestApiCall() {
        StringRequest stringRequest = new StringRequest(requestMethod, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(LOG_TAG, "URL " + url + "\n Response : " + response);
                if (iRestApiListener != null) {
                    setparsing(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NetworkError) {
                    Log.i(LOG_TAG, "NetworkError" + error);

                } else if (error instanceof ServerError) {
                    Log.i(LOG_TAG, "ServerError" + error);

                } else if (error instanceof AuthFailureError) {
                    Log.i(LOG_TAG, "AuthFailureError" + error);

                } else if (error instanceof ParseError) {
                    Log.i(LOG_TAG, "ParseError" + error);

                } else if (error instanceof NoConnectionError) {
                    Log.i(LOG_TAG, "NoConnectionError" + error);

                } else if (error instanceof TimeoutError) {
                    Log.i(LOG_TAG, "TimeoutError" + error);
                } else {
                    Log.i(LOG_TAG, "TimeoutError" + error);
                }
                // onCallFinish comes before onError, matching setparsing, so callers can close
                // progress UI in one place.
                if (iRestApiListener != null) {
                    iRestApiListener.onCallFinish();
                    try {
                        iRestApiListener.onError(new JSONArray());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {
            // Volley calls this when it sends the request, so the token is read from preferences
            // at send time rather than when the ServiceCall was created.
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                java.util.Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", AppClass.preferences.getValueFromPreferance("TOKEN"));
                Log.d("Logger","Authorization header set");
                return headers;
            }

            // Volley form-encodes this map as the body for methods that carry one, such as POST.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return hashMap;
            }
        };
        // Volley's default policy allows one retry with a backoff multiplier of 1. The first try
        // therefore times out after 60000 ms, and the retry after 60000 + 60000 × 1 = 120000 ms.
        int socketTimeout = 60000; // 60 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        AppClass.mVolleyInstance.addToRequestQueue(stringRequest);
    }


    /**
     * Volley request that sends a multipart body built by MultipartEntityBuilder and decodes the
     * reply as a string. It is only instantiated with T = String, which the unchecked cast in
     * parseNetworkResponse relies on.
     */
    private class RestApiMultiPartRequests<T> extends Request<T> {
        private final Response.Listener<T> mListener;
        private final Map<String, String> mStringParts;
        private final Map<String, File> mFileParts;
        private MultipartEntityBuilder mBuilder;

        public RestApiMultiPartRequests(String url,Map<String, String> mStringParts,Map<String, File> mFileParts, Response.Listener<T> mListener, Response.ErrorListener listener) {
            super(Method.POST, url, listener);
            this.mListener = mListener;
            this.mStringParts = mStringParts;
            this.mFileParts = mFileParts;
            buildMultipartEntity();
        }

        private void buildMultipartEntity() {
            if(mBuilder != null)
                mBuilder = null;
            mBuilder = MultipartEntityBuilder.create();
            mBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            // The boundary is set on the builder, so every later build() yields the same one. The
            // Content-Type from getBodyContentType therefore matches the body from getBody; for a
            // clock reading of 123 the boundary is _____123_____.
            final String boundary = "_____"+Long.toString(System.currentTimeMillis()) + "_____";
            mBuilder.setBoundary(boundary);
            mBuilder.setCharset(Consts.UTF_8);
            if(mStringParts != null){
                Iterator<Map.Entry<String, String>> iterator = mStringParts.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, String> entry = iterator.next();
                    mBuilder.addTextBody(entry.getKey(), entry.getValue(),ContentType.create("text/plain", Charset.forName("UTF-8")));
                }

            }
            Iterator<Map.Entry<String, File>> iterator = mFileParts.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry<String, File> entry = iterator.next();
                ContentType mType = ContentType.create("image/*");
                mBuilder.addBinaryBody(entry.getKey(),entry.getValue(),mType,entry.getValue().getName());
            }
        }

        /**
         * Builds the entity only to read its Content-Type, which includes the multipart boundary.
         */
        public String getBodyContentType()
        {
            return mBuilder.build().getContentType().getValue();
        }

        /**
         * Writes the whole entity into memory, so each file is read in full when the body is
         * requested.
         */
        public byte[] getBody() {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                mBuilder.build().writeTo(bos);
            } catch (IOException e) {
                e.printStackTrace();
                // Volley's dispatcher hands this to the error listener instead of sending a cut body.
                throw new RuntimeException(e);
            }
            return bos.toByteArray();
        }

        public HttpEntity getEntity()
        {
            return mBuilder.build();
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            // Decodes the raw bytes with the charset named in the response headers and keeps
            // Volley's cache headers. An unsupported charset name becomes a ParseError, which goes
            // to the error listener.
            try {
                return (Response<T>) Response.success(
                        new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers)),
                        HttpHeaderParser.parseCacheHeaders(response));

            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            }
        }
        @Override
        protected void deliverResponse(T response) {
            mListener.onResponse(response);
        }
    }

    private void UploadImage() {
        // Queues the multipart request with the same success and error handling as RestApiCall.
        // The Authorization header is added only when the stored token is not empty.
        RestApiMultiPartRequests multiPartRequest = new RestApiMultiPartRequests<String>(url, hashMap,fileparts, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(LOG_TAG, "URL " + url + "\n Response : " + response);
                if (iRestApiListener != null) {
                    setparsing(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NetworkError) {
                    Log.i(LOG_TAG, "NetworkError" + error);
                } else if (error instanceof ServerError) {
                    Log.i(LOG_TAG, "ServerError" + error);
                } else if (error instanceof AuthFailureError) {
                    Log.i(LOG_TAG, "AuthFailureError" + error);
                } else if (error instanceof ParseError) {
                    Log.i(LOG_TAG, "ParseError" + error);
                } else if (error instanceof NoConnectionError) {
                    Log.i(LOG_TAG, "NoConnectionError" + error);
                } else if (error instanceof TimeoutError) {
                    Log.i(LOG_TAG, "TimeoutError" + error);
                } else {
                    Log.i(LOG_TAG, "TimeoutError" + error);
                }
                if (iRestApiListener != null) {
                    iRestApiListener.onCallFinish();
                    try {
                        iRestApiListener.onError(new JSONArray());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }){
            @Override
            public java.util.Map<String, String> getHeaders() throws AuthFailureError {
                java.util.Map<String, String> headers = new HashMap<>();
                if(StringUtils.isNotEmpty(AppClass.preferences.getValueFromPreferance("TOKEN"))){
                    headers.put("Authorization", AppClass.preferences.getValueFromPreferance("TOKEN"));
                }
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
               // The body comes from getBody, which does not read getParams, so this empty map has
               // no effect on what is sent.
               return new HashMap<>();
            }
        };

        // Sets an initial timeout of 0, one retry and a multiplier of 2. Volley grows the timeout
        // by timeout × multiplier on each retry, so 0 + 0 × 2 keeps it at 0 on the retry too.
        multiPartRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 2));
        AppClass.mVolleyInstance.addToRequestQueue(multiPartRequest);
    }



    /**
     * Expects {"response":[{"status":"true",...}]}, and any other status goes to onResponseFalse.
     * A null or empty body, or one without that array or its status, ends in onCallFinish and
     * onError, as a failed request does.
     */
    private void setparsing(String response) {
        // answered is set before each result callback runs, so an exception thrown inside that
        // callback does not also trigger onError below.
        boolean answered = false;
        if (StringUtils.isNotEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("response");
                // Only element 0's status decides the branch. The exact string "true" goes to
                // onResponseTrue; anything else, such as "false" or "TRUE", goes to
                // onResponseFalse.
                if (jsonArray.getJSONObject(0).getString("status").equals("true")) {
                    answered = true;
                    iRestApiListener.onCallFinish();
                    iRestApiListener.onResponseTrue(jsonArray);
                } else {
                    answered = true;
                    iRestApiListener.onCallFinish();
                    iRestApiListener.onResponseFalse(jsonArray);
                }
            } catch (JSONException e) {
                // Reached when "response" is missing, the array is empty or "status" is missing,
                // and then answered is still false. A JSONException thrown by the listener's
                // result callback also lands here, after onCallFinish has already run.
                e.printStackTrace();
            }
        }
        if (!answered) {
            iRestApiListener.onCallFinish();
            try {
                iRestApiListener.onError(new JSONArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to the app-wide connectivity helper; it is checked once, before the request is
     * queued.
     */
    private boolean isInernetConnectionIsAvailable() {
        return AppClass.networkConnectivity.isNetworkAvailable();
    }

    /**
     * Needs a non-null context, because the nonetwork string is read from it.
     */
    private void showNoInternetMessage() {
        AppClass.snackBarView.snackBarShow(context, context.getString(R.string.nonetwork));
    }

    public ServiceCall setAllowDisAllowInternetMessage(boolean status) {
        this.show_no_intenet_message = status;
        return this;
    }
}
