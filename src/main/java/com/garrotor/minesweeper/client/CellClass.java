/*
 * Holds one board cell's state: flagged, open and mine markers plus a stored count of nearby mines
 * that callers set or increment. Opening and closing are no-ops while the cell is flagged, whereas
 * flag and mine changes always apply. The boxed Boolean fields are unboxed in every test, so a
 * null constructor argument throws on first use.
 */
package com.garrotor.minesweeper.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CellClass {
    Boolean IsFlagged;
    Boolean IsOpen;
    Boolean IsTnt;
    int TntCloes;

    public CellClass(Boolean IsFlagged, Boolean IsOpen, Boolean IsTnt, int TntCloes) {
        this.IsFlagged = IsFlagged;
        this.IsOpen = IsOpen;
        this.IsTnt = IsTnt;
        this.TntCloes = TntCloes;
    }

    public void toggelFlag() {
        IsFlagged = !IsFlagged;
    }

    /**
     * Callers that must open a flagged cell clear the flag first, as MineScreen's mine reveal
     * does.
     */
    public void openCell() {
        if(IsFlagged) return;
        if(IsOpen) return;

        IsOpen = true;
    }

    public void closeCell() {
        if(IsFlagged) return;
        if(!IsOpen) return;

        IsOpen = false;
    }

    public void doTnt() {
        if(IsTnt) return;

        IsTnt = true;
    }

    public void doNotTnt() {
        if(!IsTnt) return;

        IsTnt = false;
    }

    public void addTntcloes() {

        TntCloes++;
    }

    public void setTntcloes(int i) {
        TntCloes = i;
    }

    public Boolean getFlagged() {
        return IsFlagged;
    }


    public Boolean getOpen() {
        return IsOpen;
    }

    public Boolean getTnt() {
        return IsTnt;
    }

    public int getTntcloes() {
        return TntCloes;
    }
}
