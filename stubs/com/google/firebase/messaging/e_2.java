// Stand-in for Firebase Cloud Messaging internals: messaging component type.
package com.google.firebase.messaging;

public class e_2 {
}
