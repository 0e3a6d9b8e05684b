package com.belvito.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * module为Glide配置一个应用范围模式，
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
