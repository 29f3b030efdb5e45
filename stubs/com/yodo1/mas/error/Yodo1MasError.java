// Stand-in for the Yodo1 MAS ad SDK's error.
package com.yodo1.mas.error;

public class Yodo1MasError {
}
