package com.bradera.radius;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

// ПРОВЕРИТЬ ПУСТЫЕ ПОЛЯ!!!
/**
 * Only marks the fields and warns; it does not stop the caller, which still tries to parse
 * both fields afterwards.
 */
class CheckingForEmptiness {
    Context context;
    EditText Width;
    EditText Height;

    CheckingForEmptiness(Context context, EditText Width, EditText Height) {
        this.context = context;
        this.Width = Width;
        this.Height = Height;
    }

    /**
     * Each call resets both backgrounds, so a field filled in since the last check loses its empty
     * marker. Whitespace-only text is not empty here.
     */
    public void check() {
        // сначала проверяю шрин
      if (TextUtils.isEmpty(Width.getText().toString())) {
            Width.setBackground(context.getResources().getDrawable(R.drawable.textlines1));
        } else {
            Width.setBackground(context.getResources().getDrawable(R.drawable.textlines));
        }

            // хорошо, а теперь проверяю высоту
            if (TextUtils.isEmpty(Height.getText().toString())) {
                Height.setBackground(context.getResources().getDrawable(R.drawable.textlines1));
            } else {
                Height.setBackground(context.getResources().getDrawable(R.drawable.textlines));
            }
        // хм а если хоть одно из полей пустое то выводим сообщение
        if (TextUtils.isEmpty(Width.getText().toString()) || TextUtils.isEmpty(Height.getText().toString())) { //  кароче если хоть что то из этого пустое
            // One toast is shown whether one or both fields are empty.
            Toast toast = Toast.makeText(context,
                    context.getResources().getString(R.string.toast), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
