/*
 * Declares fourteen views of the room count dialog as public final fields, assigned once by the
 * constructor from the array FragmentRoomDialogBindingImpl maps. The binding has no variables,
 * listener or click callbacks, so dialog code must reach these views directly and attach its own
 * behavior.
 */
package com.synevia.app.efwapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Room count dialog: for room, hall, bathroom and balcony a preset grid and a custom entry row.
 */
public abstract class FragmentRoomDialogBinding extends ViewDataBinding {
  /**
   * Each of the four categories repeats the same trio of CheckableLinearLayout, EditText and
   * RecyclerView fields; footerText and titleText stand alone, and all fields are sorted by name.
   */
  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout balconyCheckLayout;

  @NonNull
  public final android.widget.EditText balconyEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView balconyRecycler;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout bathroomCheckLayout;

  @NonNull
  public final android.widget.EditText bathroomEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bathroomRecycler;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout hallCheckLayout;

  @NonNull
  public final android.widget.EditText hallEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hallRecycler;

  @NonNull
  public final com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout roomCheckLayout;

  @NonNull
  public final android.widget.EditText roomEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView roomRecycler;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Slot n of the implementation's array feeds the nth view parameter here, bindings[1] for
   * balconyCheckLayout through bindings[14] for titleText. Adding a view means inserting it in
   * name order and renumbering the slots after it.
   */
  protected FragmentRoomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout balconyCheckLayout
      , android.widget.EditText balconyEdit
      , androidx.recyclerview.widget.RecyclerView balconyRecycler
      , com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout bathroomCheckLayout
      , android.widget.EditText bathroomEdit
      , androidx.recyclerview.widget.RecyclerView bathroomRecycler
      , android.widget.TextView footerText
      , com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout hallCheckLayout
      , android.widget.EditText hallEdit
      , androidx.recyclerview.widget.RecyclerView hallRecycler
      , com.synevia.app.efwapp.ui.view.widget.CheckableLinearLayout roomCheckLayout
      , android.widget.EditText roomEdit
      , androidx.recyclerview.widget.RecyclerView roomRecycler
      , android.widget.TextView titleText) {
    // _localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0 because no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.balconyCheckLayout = balconyCheckLayout;
    this.balconyEdit = balconyEdit;
    this.balconyRecycler = balconyRecycler;
    this.bathroomCheckLayout = bathroomCheckLayout;
    this.bathroomEdit = bathroomEdit;
    this.bathroomRecycler = bathroomRecycler;
    this.footerText = footerText;
    this.hallCheckLayout = hallCheckLayout;
    this.hallEdit = hallEdit;
    this.hallRecycler = hallRecycler;
    this.roomCheckLayout = roomCheckLayout;
    this.roomEdit = roomEdit;
    this.roomRecycler = roomRecycler;
    this.titleText = titleText;
  }
}
