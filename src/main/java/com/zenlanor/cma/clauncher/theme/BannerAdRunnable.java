/*
 * Shows a full-screen banner ad dialog built from the activity's current mediation ad item, using
 * the ad type carried by the listener that created it. It does nothing unless the item comes from
 * one specific ad source and the activity still has window focus. Otherwise it fills the dialog,
 * wires the close button and ad clicks, logs a show event and displays it.
 */
package com.zenlanor.cma.clauncher.theme;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.analytics.EventTracker;
import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.ad.MediationAdViewUtil;
import com.squareup.picasso.Picasso;

final class BannerAdRunnable implements Runnable {
    final AdLoadListener listener;

    BannerAdRunnable(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The window-focus check keeps the dialog from appearing while the activity is not the
        // focused window.
        if ("mobopower".equals(listener.activity.adItem.getAdSource()) && listener.activity.hasWindowFocus()) {
            FullScreenDialog dialog = FullScreenDialog.create(listener.activity);
            MediationAdItem adItem = listener.activity.adItem;
            final int adType = listener.adType;
            ImageView banner = (ImageView) dialog.findViewById(R.id.banner);
            ImageView iconView = (ImageView) dialog.findViewById(R.id.icon);
            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView desc = (TextView) dialog.findViewById(R.id.desc);
            dialog.findViewById(R.id.iv_ad_close).setOnClickListener(new FullScreenDismissClickListener(dialog));
            // Picasso loads both images asynchronously, so the dialog may show before they arrive;
            // the null callback means load failures are not reported here.
            Picasso.with(dialog.context).load(adItem.getBannerUrl()).into(banner, null);
            Picasso.with(dialog.context).load(adItem.getIconUrl()).into(iconView, null);
            title.setText(adItem.getTitle());
            desc.setText(adItem.getDescription());
            MediationAdViewUtil.registerInteractionView(dialog.context, dialog.findViewById(R.id.ad_download_layout), adItem, true, new BannerClickListener(dialog, adType), new BannerAdListener(dialog, adType));
            // Ad type 1 logs a load-banner show event and type 2 a quit-banner one; any other type
            // shows the dialog without logging.
            if (listener.adType == 1) {
                EventTracker.logEvent("Banner", "show", "show_load_banne");
            } else if (listener.adType == 2) {
                EventTracker.logEvent("Banner", "show", "show_quit_banne");
            }
            dialog.show();
        }
    }
}
