// Stand-in for Yodo1 MAS (com.yodo1.mas): an ad event.
package com.yodo1.mas.event;

public class Yodo1MasAdEvent {
}
