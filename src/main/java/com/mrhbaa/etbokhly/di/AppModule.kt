package com.mrhbaa.etbokhly.di

import com.soldebex.snail.data.PrefsHelper
import com.soldebex.snail.repository.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** The API's address: the system property snail.api.url, else the API replacement on this machine. */
    private val baseUrl: String get() = System.getProperty("snail.api.url", "http://localhost:8090/")

    @Provides
    @Singleton
    fun provideApiService(): ApiService {
        // Every call carries the saved token; the API answers 401 where one is needed and empty
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer ${PrefsHelper.token}").build()
            )
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
