/*
 * Holds a locale language check and the sign-out routine. logout wipes stored preferences and the
 * local database, then writes back the values that must survive a sign-out.
 */
package com.belvito.util;

import android.content.Context;

import com.belvito.app.RalreliaApp;
import com.belvito.data.source.OwnersRepository;

import java.util.Locale;

public class MethodUtils {

    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Matches a language of "zh" whatever the country, since only the language part is
        // compared.
        return language.endsWith("zh");   //判断是否为中文
    }

    public static void logout(Context context) {
        OwnersRepository ownersRepository = OwnersRepository.getINSTANCE(context);
        // Clearing comes first; the writes that follow would otherwise be wiped by it.
        SPUtils.getInstance().clear();
        SPUtils.setIsFirstOpen(false);
        ownersRepository.cleanAllDB();
        SPUtils.setBaseUrlO("https://www.app-server.example/");
        SPUtils.setBaseUrlN("https://iot.app-server.example/");
        SPUtils.setISDEBUG(RalreliaApp.isDebug);
    }

}
