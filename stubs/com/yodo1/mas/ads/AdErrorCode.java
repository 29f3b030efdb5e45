// Stand-in for the Yodo1 MAS ad SDK's error code.
package com.yodo1.mas.ads;

public class AdErrorCode {
}
