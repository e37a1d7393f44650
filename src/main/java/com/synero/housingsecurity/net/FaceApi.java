package com.synero.housingsecurity.net;

import com.synero.housingsecurity.response.MatchResponse;
import com.synero.housingsecurity.response.SearchResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit interface of the face service used by FaceHttpUtil; the paths resolve against its
 * own base URL.
 */
public interface FaceApi {

    /**
     * 人脸比对
     */
    @POST("Match")
    Observable<HttpResult<MatchResponse>> Match(@HeaderMap Map<String, String> headers,
                                                @Body RequestBody body);

    /**
     * 人脸搜索
     */
    @POST("Search")
    Observable<HttpResult<SearchResponse>> Search(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody body);
}
