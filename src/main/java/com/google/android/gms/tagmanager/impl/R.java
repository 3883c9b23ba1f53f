package com.google.android.gms.tagmanager.impl;

public final class R {
   private R() {
   }

   public static final class string {
      public static int tagmanager_preview_dialog_button = 2131887645;
      public static int tagmanager_preview_dialog_message = 2131887646;
      public static int tagmanager_preview_dialog_title = 2131887647;

      private string() {
      }
   }
}
