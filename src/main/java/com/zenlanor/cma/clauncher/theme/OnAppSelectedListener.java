/*
 * Callback interface that receives one selected CheckApplyBean from whoever calls it.
 */
package com.zenlanor.cma.clauncher.theme;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;

public interface OnAppSelectedListener {
  
  public void onAppSelected(CheckLauncherBean.DataBean.ResultBean.CheckApplyBean bean);

}
