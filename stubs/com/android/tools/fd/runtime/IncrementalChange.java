// Stand-in for Android's Instant Run runtime, which no registry serves: the patch hook that the
// given classes call. Patches are handed in by the Instant Run tooling; none is written here.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
