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
    private boolean isRunning = false;

    public GameClass(int timer, int score) {
        this.timer = timer;
        this.score = score;
    }

    /**
     * Each call starts a new thread adding one per second until 999 or stopTimer; an interrupt
     * only cuts that sleep short, and the count still advances.
     */
    public void startTimer() {
        isRunning = true;
        Thread timerThread = new Thread(() -> {
            while (timer < 999 && isRunning) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                timer++;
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
