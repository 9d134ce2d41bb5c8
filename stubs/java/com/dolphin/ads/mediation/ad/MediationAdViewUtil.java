// Stand-in for the Dolphin mediation ad SDK (not rebuilt): a click on the registered view is
// reported to both listeners.
package com.dolphin.ads.mediation.ad;

import android.content.Context;
import android.view.View;

import com.mobpower.api.Ad;
import com.mobpower.api.AdListener;

public class MediationAdViewUtil {

    public interface IClickListener {
        void OnClick(Context context, View view, MediationAdItem adItem, boolean isViewDisplay);
    }

    public static void registerInteractionView(final Context context, View view, final MediationAdItem adItem,
                                               final boolean isViewDisplay, final IClickListener clickListener,
                                               final AdListener adListener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.OnClick(context, v, adItem, isViewDisplay);
                adListener.onAdClicked(new Ad());
            }
        });
    }
}
