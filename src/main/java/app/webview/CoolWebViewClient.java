package app.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.solroto.wifi.ui.web.CoolIndicator;

import text.StringBuilderFactory;

import java.util.List;

import toast.ToastCanceller;

public class CoolWebViewClient
  extends WebViewClient
{
  public Context context;
  public CoolIndicator indicatorView;
  public PageCallback listener;
  
  public CoolWebViewClient(Context paramContext, PageCallback paramPageCallback, CoolIndicator paramCoolIndicator)
  {
    this.context = paramContext;
    this.listener = paramPageCallback;
    this.indicatorView = paramCoolIndicator;
  }
  
  public final void launchWeChat(Context paramContext)
  {
    // Scans the full installed-package list for com.tencent.mm; the flag 0 asks for no extra
    // package details.
    List<PackageInfo> localList = paramContext.getPackageManager().getInstalledPackages(0);
    boolean installed = false;
    if (localList != null) {
      for (int i = 0; i < localList.size(); i++) {
        if (localList.get(i).packageName.equals("com.tencent.mm"))
        {
          installed = true;
          break;
        }
      }
    }
    // Without the package, a toast is shown and no launch is attempted.
    if (!installed)
    {
      ToastCanceller.show(Toast.makeText(this.context, "检查到您手机没有安装微信，请安装后使用该功能！", 0));
      return;
    }
    try
    {
      Intent localIntent = new Intent("android.intent.action.MAIN");
      ComponentName localComponentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
      localIntent.addCategory("android.intent.category.LAUNCHER");
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the launch work when paramContext
      // is not an Activity.
      localIntent.addFlags(268435456);
      localIntent.setComponent(localComponentName);
      paramContext.startActivity(localIntent);
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      // Covers the package being listed while its LauncherUI activity cannot be resolved, and
      // shows the same toast.
      ToastCanceller.show(Toast.makeText(this.context, "检查到您手机没有安装微信，请安装后使用该功能！", 0));
    }
  }
  
  @Override
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
    PageCallback localPageCallback = this.listener;
    // onFinish fires only when the WebView reports progress 100 and the URL does not contain
    // about:blank, so blank loads and partial finishes are not reported.
    if ((localPageCallback != null) && (paramWebView.getProgress() == 100) && (!paramString.contains("about:blank"))) {
      localPageCallback.onFinish();
    }
    // The indicator finishes whether or not the callback fired.
    CoolIndicator localCoolIndicator = this.indicatorView;
    if (localCoolIndicator != null) {
      localCoolIndicator.finishProgress();
    }
  }
  
  @Override
  public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    super.onPageStarted(paramWebView, paramString, paramBitmap);
    CoolIndicator localCoolIndicator = this.indicatorView;
    if (localCoolIndicator != null) {
      localCoolIndicator.startProgress();
    }
  }
  
  @Override
  public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
  {
    super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onReceivedError  errorCode=");
    localStringBuilder.append(paramInt);
    localStringBuilder.append("    description=");
    localStringBuilder.append(paramString1);
    // The error code and description are logged, while the failing URL goes only to the callback.
    Log.e("webLog", localStringBuilder.toString());
    PageCallback localPageCallback = this.listener;
    if (localPageCallback != null) {
      localPageCallback.onError(paramWebView, paramInt, paramString1, paramString2);
    }
  }
  
  @Override
  public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
  {
    super.onReceivedSslError(paramWebView, paramSslErrorHandler, paramSslError);
    Log.e("webLog", StringBuilderFactory.create("onReceivedSslError  error=").append(paramSslError.toString()).append("    error=").append(paramSslError).toString());
    // Cancelling refuses the certificate, so the load stops instead of proceeding.
    paramSslErrorHandler.cancel();
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    if ((!paramString.toLowerCase().startsWith("http://")) && (!paramString.toLowerCase().startsWith("https://")))
    {
      if (paramString.toLowerCase().equals("weixin://"))
      {
        launchWeChat(this.context);
        return true;
      }
      try
      {
        try
        {
          Intent localIntent = new Intent();
          localIntent.setAction("android.intent.action.VIEW");
          localIntent.setData(Uri.parse(paramString));
          // Returning true tells the WebView the URL was handled outside it, so it does not try to
          // load it.
          this.context.startActivity(localIntent);
          return true;
        }
        catch (Exception localException)
        {
          try
          {
            // A failed launch, such as no app for the scheme, shows a toast, and a
            // BadTokenException from a context without a window is swallowed.
            ToastCanceller.show(Toast.makeText(this.context, "请安装此应用！", 0));
          }
          catch (WindowManager.BadTokenException localBadTokenException) {}
          localException.printStackTrace();
          return true;
        }
      }
      catch (Throwable localThrowable) {}
      // Any other Throwable also ends with true, so a non-web URL is never loaded in the WebView.
      return true;
    }
    // http and https go to the default, which lets the WebView load them itself.
    return super.shouldOverrideUrlLoading(paramWebView, paramString);
  }
  
  @Override
  @TargetApi(21)
  public boolean shouldOverrideUrlLoading(WebView paramWebView, WebResourceRequest paramWebResourceRequest)
  {
    // This API 21 overload applies the same rules as the string overload, but first defers to the
    // default for a null request, a null URL or empty URL text.
    if (paramWebResourceRequest == null) {
      return super.shouldOverrideUrlLoading(paramWebView, paramWebResourceRequest);
    }
    Uri localUri = paramWebResourceRequest.getUrl();
    if (localUri == null) {
      return super.shouldOverrideUrlLoading(paramWebView, paramWebResourceRequest);
    }
    String localUrl = localUri.toString();
    if (TextUtils.isEmpty(localUrl)) {
      return super.shouldOverrideUrlLoading(paramWebView, paramWebResourceRequest);
    }
    if ((!localUrl.toLowerCase().startsWith("http://")) && (!localUrl.toLowerCase().startsWith("https://")))
    {
      if (localUrl.toLowerCase().equals("weixin://"))
      {
        launchWeChat(this.context);
        return true;
      }
      try
      {
        try
        {
          Intent localIntent = new Intent();
          localIntent.setAction("android.intent.action.VIEW");
          localIntent.setData(Uri.parse(localUrl));
          this.context.startActivity(localIntent);
          return true;
        }
        catch (Exception localException)
        {
          try
          {
            // Same toast and BadTokenException handling as the string overload.
            ToastCanceller.show(Toast.makeText(this.context, "请安装此应用！", 0));
          }
          catch (WindowManager.BadTokenException localBadTokenException) {}
          localException.printStackTrace();
          return true;
        }
      }
      catch (Throwable localThrowable) {}
      // Any Throwable also returns true here, keeping the non-web URL out of the WebView.
      return true;
    }
    // Web URLs are left to the default handling so the WebView loads them.
    return super.shouldOverrideUrlLoading(paramWebView, paramWebResourceRequest);
  }
}
