// Stand-in for Google Mobile Ads' initialization status, which the registry does not serve.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
