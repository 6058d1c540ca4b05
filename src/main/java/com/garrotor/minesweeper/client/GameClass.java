package com.garrotor.minesweeper.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class GameClass {
    /**
     * Volatile because the timer thread writes it while rendering reads it.
     */
    private volatile int timer = 0;
    private int score = 0;
    private volatile boolean isRunning = false;
    private volatile Thread timerThread;

    public GameClass(int timer, int score) {
        this.timer = timer;
        this.score = score;
    }

    /**
     * Each call starts a new thread adding one per second until 999, stopTimer or the next
     * startTimer; an interrupt only cuts that sleep short, and the count still advances.
     */
    public void startTimer() {
        isRunning = true;
        timerThread = new Thread(() -> {
            while (timer < 999 && isRunning && timerThread == Thread.currentThread()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isRunning && timerThread == Thread.currentThread()) timer++;
            }
        });
        timerThread.start();
    }

    public void stopTimer() {
        isRunning = false;
    }

    public void addScore() {
        this.score++;
    }

    public void minusScore() {
        this.score--;
    }

    public int getScore() {
        return this.score;
    }

    public int getTime() {
        return this.timer;
    }

}
