package io.gallero.sdk.ui.barcode;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static int gallero_delete_forever_24dp = 0x7f08029e;
	}

	public static final class id {
		private id() {
		}

		public static int barcodeCameraView = 0x7f0a00ad;
		public static int barcode_scanner_view = 0x7f0a00ae;
		public static int batchBarcodeListView = 0x7f0a00b2;
		public static int batch_barcode_bottom_content_view = 0x7f0a00b3;
		public static int batch_barcode_bottom_peek_view = 0x7f0a00b4;
		public static int batch_barcode_bottom_sheet = 0x7f0a00b5;
		public static int batch_barcode_bottom_sheet_peek_arrow = 0x7f0a00b6;
		public static int batch_barcode_clear_button = 0x7f0a00b7;
		public static int batch_barcode_codes_count = 0x7f0a00b8;
		public static int batch_barcode_submit_button = 0x7f0a00b9;
		public static int batch_barcode_swipeable = 0x7f0a00ba;
		public static int batch_barcode_vertical_empty_view = 0x7f0a00bb;
		public static int batch_barcode_vertical_recycler_view = 0x7f0a00bc;
		public static int cameraRootLayout = 0x7f0a00e6;
		public static int cameraTopToolbar = 0x7f0a00e7;
		public static int camera_permission_view = 0x7f0a00eb;
		public static int cancelView = 0x7f0a00ef;
		public static int finder_bottom_placeholder = 0x7f0a0240;
		public static int finder_description = 0x7f0a0242;
		public static int flashBtn = 0x7f0a0251;
		public static int flash_icon = 0x7f0a0253;
		public static int image = 0x7f0a02af;
		public static int listRootLayout = 0x7f0a0420;
		public static int progress = 0x7f0a0505;
		public static int gallero_barcode_delete_icon = 0x7f0a054f;
		public static int gallero_barcode_outer_layout = 0x7f0a0550;
		public static int gallero_sdk_view_barcode_confirm_button = 0x7f0a0552;
		public static int gallero_sdk_view_barcode_retry_button = 0x7f0a0553;
		public static int gallero_sdk_view_barcode_text = 0x7f0a0554;
		public static int subtitle = 0x7f0a0634;
		public static int title = 0x7f0a066b;
	}

	public static final class layout {
		private layout() {
		}

		public static int gallero_sdk_activity_barcode_camera = 0x7f0d0194;
		public static int gallero_sdk_activity_batch_barcode_camera = 0x7f0d0195;
		public static int gallero_sdk_barcode_camera_view = 0x7f0d0196;
		public static int gallero_sdk_barcode_description_view = 0x7f0d0197;
		public static int gallero_sdk_barcode_item_vertical = 0x7f0d0198;
		public static int gallero_sdk_batch_barcode_list_view = 0x7f0d019b;
		public static int gallero_sdk_dialog_barcode_normal = 0x7f0d019d;
	}

	public static final class string {
		private string() {
		}

		public static int barcode_confirmation_dialog_confirm = 0x7f1200b3;
		public static int barcode_confirmation_dialog_retry = 0x7f1200b4;
		public static int barcode_confirmation_dialog_title = 0x7f1200b5;
	}

	public static final class attr {
		private attr() {
		}

		public static int barcode_batch_delete_background_color = 0x7f040071;
		public static int barcode_camera_overlay_color = 0x7f040072;
		public static int barcode_camera_overlay_stroke_color = 0x7f040073;
		public static int barcode_confirmation_dialog_accent_color = 0x7f040074;
		public static int barcode_confirmation_dialog_confirm_button_filled = 0x7f040075;
		public static int barcode_confirmation_dialog_confirm_button_filled_text_color = 0x7f040076;
	}
}
