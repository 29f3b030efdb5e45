// Stand-in for the Yodo1 MAS ad SDK's ad event.
package com.yodo1.mas.event;

public class Yodo1MasAdEvent {
}
