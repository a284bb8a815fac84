// Stand-in for Yodo1 MAS (com.yodo1.mas): an ad error.
package com.yodo1.mas.error;

public class Yodo1MasError {

    private final String message;

    public Yodo1MasError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
