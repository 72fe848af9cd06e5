/*
 * Hands out ints from one counter shared by all callers, cycling through 1 to 0xFFFFFF.
 */
package com.synevia.app.efwapp.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    private static final AtomicInteger counter = new AtomicInteger(1);

    public static int nextId() { // 返回下一个ID，超过 0xFFFFFF 后从 1 重新开始
        int current;
        int next;
        // compareAndSet retries if another thread changed the counter since get, so each value is
        // returned once per cycle; e.g. at 0xFFFFFF it returns 0xFFFFFF and stores 1.
        do {
            current = counter.get();
            next = current + 1;
            if (next > 0xFFFFFF) {
                next = 1;
            }
        } while (!counter.compareAndSet(current, next));
        return current;
    }
}
