/*
 * Holds the parsed JSON reply of the launcher-check request as a nested tree. Data carries a code
 * and a result, and the result holds an install entry, a list of apps to check, and a list of
 * recommended themes. Gson fills the private fields by name, so field names must match the JSON
 * keys. Only CheckApplyBean has setters; every other type is read-only after parsing.
 */
package com.zenlanor.cma.clauncher.bean;

import java.util.List;

public class CheckLauncherBean {
    /**
     * Null when the reply lacks a data key, so callers must check it before descending.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Filled from JSON; it stays 0 when the key is absent.
         */
        private int code;
        private ResultBean result;

        public int getCode() {
            return code;
        }

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private CheckInstallBean checkInstall;
            private List<CheckApplyBean> checkApply;
            /**
             * ThemeRecommendAdapter calls size() on this list, so it must be non-null before being
             * passed there.
             */
            private List<ThemeRecommendBean> themeRecommend;

            public CheckInstallBean getCheckInstall() {
                return checkInstall;
            }

            public List<CheckApplyBean> getCheckApply() {
                return checkApply;
            }

            public List<ThemeRecommendBean> getThemeRecommend() {
                return themeRecommend;
            }

            /**
             * Names an app and carries one install URL and one download URL, both as plain strings
             * exactly as sent.
             */
            public static class CheckInstallBean {
                private String appName;
                private String installUrl;
                private String downloadUrl;

                public String getAppName() {
                    return appName;
                }

                public String getInstallUrl() {
                    return installUrl;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }
            }

            /**
             * The setters allow entries to be built in code as well as parsed from JSON.
             */
            public static class CheckApplyBean {
                private String appName;
                private String packageName;

                public String getAppName() {
                    return appName;
                }

                public void setAppName(String appName) {
                    this.appName = appName;
                }

                public String getPackageName() {
                    return packageName;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }
            }

            /**
             * The package name builds the store link and iconUrl feeds Picasso in
             * ThemeRecommendAdapter.
             */
            public static class ThemeRecommendBean {
                private String appName;
                private String packageName;
                private String iconUrl;

                public String getAppName() {
                    return appName;
                }

                public String getPackageName() {
                    return packageName;
                }

                public String getIconUrl() {
                    return iconUrl;
                }
            }
        }
    }
}
