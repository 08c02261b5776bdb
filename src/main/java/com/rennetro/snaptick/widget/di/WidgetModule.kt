/*
 * Tells Hilt how to make AppWidgetInteractor and SettingsStore, from the application context, for
 * the whole app.
 */
package com.rennetro.snaptick.widget.di

import android.content.Context
import com.rennetro.snaptick.domain.interactor.AppWidgetInteractor
import com.rennetro.snaptick.util.SettingsStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WidgetModule {
    /**
     * The method is unscoped, so each injection gets a new interactor.
     */
    @Provides
    fun providesGlanceInterceptor(@ApplicationContext context: Context): AppWidgetInteractor =
        AppWidgetInteractor(context)

    /**
     * Each injection gets a new SettingsStore, but all of them share one DataStore through the
     * context delegate.
     */
    @Provides
    fun providesSettingsStore(@ApplicationContext context: Context): SettingsStore = SettingsStore(context)
}
